/*
 * Checks the Areal neighbourhood routines on three sites with one one-sided link, so results built
 * from each row's own list differ from symmetric ones. customize_neighborhood runs first and turns
 * the lists 0-based with -1 padding, and every later call is given that form.
 */
package BrivaDex.Spatial;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import BrivaDex.Jama.Matrix;

import org.junit.jupiter.api.Test;

class ArealTest {

	// Three sites, 1-based lists padded with 0; site 3 lists site 1, but site 1 does not list site 3.
	static int[][] neighbors() {
		int[][] Neighbors = {{2, 0}, {1, 3}, {2, 1}};
		Areal.customize_neighborhood(Neighbors, 3, 2);
		return Neighbors;
	}

	@Test
	void neighbourCountsAndMeans() {
		int[][] Neighbors = neighbors();
		assertArrayEquals(new int[][] {{1, -1}, {0, 2}, {1, 0}}, Neighbors);

		int[] Nn = new int[3];
		Areal.compute_no_neighbors(Nn, Neighbors, 3, 2);
		// Counts follow each row's own list: site 3 lists two neighbours, although only site 2
		// lists it back.
		assertArrayEquals(new int[] {1, 2, 2}, Nn);

		Matrix means = new Matrix(3, 1);
		Areal.neighbor_means(means, Neighbors, new Matrix(new double[][] {{1}, {2}, {4}}), 3, 2);
		// Each mean averages the listed neighbours' values: site 3 gets (2 + 1)/2 = 1.5.
		assertArrayEquals(new double[][] {{2}, {2.5}, {1.5}}, means.getArray());
	}

	@Test
	void proximityMatrices() {
		int[][] Neighbors = neighbors();
		int[][] Adj = new int[3][3];
		Areal.compute_CAR(Adj, Neighbors, 3, 2);
		// The diagonal takes each row's count, so site 3 gets 2, yet the pair for sites 1 and 3
		// stays 0.
		assertArrayEquals(new int[][] {{1, -1, 0}, {-1, 2, -1}, {0, -1, 2}}, Adj);

		// adjacency mirrors the upper triangle; adjacency_general keeps each row's own list.
		Areal.adjacency(Adj, Neighbors, 3, 2);
		assertArrayEquals(new int[][] {{0, 1, 0}, {1, 0, 1}, {0, 1, 0}}, Adj);
		Areal.adjacency_general(Adj, Neighbors, 3, 2);
		assertArrayEquals(new int[][] {{0, 1, 0}, {1, 0, 1}, {1, 1, 0}}, Adj);
	}

	@Test
	void scaledAdjacencyAndCARMatrix() {
		Matrix W = new Matrix(3, 3);
		Areal.adjacency_scaled(W, neighbors(), 3, 2);
		// Each row is divided by that site's count, so site 2's two neighbours get 0.5 each.
		assertArrayEquals(new double[][] {{0, 1, 0}, {0.5, 0, 0.5}, {0, 0.5, 0}}, W.getArray());

		Matrix Wd = new Matrix(new double[][] {{1, 0, 0}, {0, 2, 0}, {0, 0, 2}});
		double[][] expected = {{1, -1, 0}, {-1, 2, -1}, {0, -1, 2}};
		// For these inputs the expected matrix equals Wd(I − W): row 2 is 2·(−0.5, 1, −0.5).
		assertArrayEquals(expected, Areal.CAR_general(W, Wd).getArray());
		Matrix R = new Matrix(3, 3);
		Areal.CAR_general(R, W, Wd);
		assertArrayEquals(expected, R.getArray());
	}
}
