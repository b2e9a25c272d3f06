/*
 * Builds neighbourhood matrices for areal sites from a Neighbors table that has one row per site
 * and m_neighbors slots, where a negative slot means no neighbour. customize_neighborhood turns
 * 1-based input into this 0-based form and must run before the other methods, which fill int
 * arrays or Matrix objects supplied by the caller. CAR_general combines a proximity matrix with a
 * weight matrix, and Is_Symmetry ends the program when an int proximity matrix is not symmetric.
 */
package BrivaDex.Spatial;

import BrivaDex.Jama.Matrix;

public class Areal  {
	
	// Convert neighbor indices from 1-based to 0-based
	public static void customize_neighborhood(int[][] Neighbors, int N, int m_neighbors) {
		// Must run exactly once, because a second call shifts valid indices again; a padding 0 in
		// 1-based input becomes -1, which the other methods read as an empty slot.
		for (int i=0; i<N; i++) {
			for (int j=0; j<m_neighbors; j++) {
				Neighbors[i][j]--;
			}
		}
	}
	
	// Compute the proximity matrix: number of neighbors on the diagonal, -1 if neighbors, else 0
	public static void compute_CAR(int[][] Adj, int[][] Neighbors, int N, int m_neighbors) {
		for (int i=0; i<N; i++) {
			int check = 0;
			for (int j=0; j<m_neighbors; j++) {
				// Counts every non-negative slot, not only the leading run, so the diagonal can
				// differ from compute_no_neighbors when a negative slot comes before a valid
				// index.
				if (Neighbors[i][j] >= 0) {
					check++;
				}
			}
			Adj[i][i] = check;
			for (int j=i+1; j<N; j++) {
				Adj[i][j] = 0;
				Adj[j][i] = 0;
				// Only row i's list is searched, and only for j > i; the copy below sets Adj[j][i]
				// to the same value, so the result is symmetric and a link listed only in the row
				// of the higher-numbered site does not appear.
				for (int mc=0; mc<m_neighbors; mc++) {
					if (j==Neighbors[i][mc]) {
						Adj[i][j] = -1;
					}
				}
				// Symmetry
				Adj[j][i] = Adj[i][j];
			}
		}
	}
	
	
	/**
	 * Averages V over each site's neighbours, reading slots up to the first negative one; for
	 * example, neighbours with V values 1.0 and 3.0 give 2.0, and a site whose first slot is
	 * negative gets 0.0/0, which is NaN.
	 */
	public static void neighbor_means(Matrix V_j_CAR, int[][] Neighbors, Matrix V, int N, int m_neighbors) {
		int check = 0;
		double mean_neighbors = 0.0;
		for (int i=0; i<N; i++) {
			check = 0;
			mean_neighbors = 0.0;
			for (int j=0; (j<m_neighbors )&&(Neighbors[i][j] >= 0); j++) {
				check++;
				mean_neighbors += V.get(Neighbors[i][j],0);
			}
			V_j_CAR.set(i,0,(mean_neighbors)/check);
		}
	}

	/**
	 * Counts only the leading run of non-negative slots, so any slots after the first negative one
	 * are not counted.
	 */
	public static void compute_no_neighbors(int[] Nn, int[][] Neighbors, int N, int m_neighbors) {
		int check = 0;
		for (int i=0; i<N; i++) {
			check = 0;
			for (int j=0; (j<m_neighbors)&&(Neighbors[i][j] >= 0); j++) {
				check++;
				}
			Nn[i] = check;
		}
	}
	
	// Compute the proximity matrix: 1 if neighbors, else 0
	public static void adjacency(int[][] Adj, int[][] Neighbors, int N, int m_neighbors) {
		// As in compute_CAR, only i's list is searched for j > i and the value is mirrored, giving
		// a symmetric 0/1 matrix with a zero diagonal.
		for (int i=0; i<N; i++) {
			Adj[i][i] = 0;
			for (int j=i+1; j<N; j++) {
				Adj[i][j] = 0;
				Adj[j][i] = 0;
				for (int mc=0; mc<m_neighbors; mc++) {
					if (j==Neighbors[i][mc]) {
						Adj[i][j] = 1;
					}
				}
				// Symmetry
				Adj[j][i] = Adj[i][j];
			}
		}
	}
	
	// Compute the proximity matrix: 1/n_i if neighbors, else 0
	public static void adjacency_scaled(Matrix Adj, int[][] Neighbors, int N, int m_neighbors) {
		int[] Nn = new int[N];
		compute_no_neighbors(Nn,Neighbors,N,m_neighbors);
		for (int i=0; i<N; i++) {
			Adj.set(i,i,0);
			for (int j=i+1; j<N; j++) {
				Adj.set(i,j,0);
				Adj.set(j,i,0);
				for (int mc=0; mc<m_neighbors; mc++) {
					if (j==Neighbors[i][mc]) {
						// Each row is scaled by its own site's leading-slot count, so the result
						// is generally not symmetric: with Nn[i] = 4 and Nn[j] = 2, Adj(i,j) =
						// 0.25 and Adj(j,i) = 0.5.
						Adj.set(i,j,1.0/Nn[i]);
						Adj.set(j,i,1.0/Nn[j]);
					}
				}
			}
		}
	}
	
	// Compute the proximity matrix given the neighborhood structure
	public static void adjacency_general(int[][] Adj, int[][] Neighbors, int N, int m_neighbors) {
		// Each (i, j) is set from row i's list alone, with no mirroring, so this output can fail
		// Is_Symmetry; Adj[i][i] ends as 1 if site i lists itself.
		for (int i=0; i<N; i++) {
			Adj[i][i] = 0;
			for (int j=0; j<N; j++) {
				Adj[i][j] = 0;
				for (int mc=0; mc<m_neighbors; mc++) {
					if (j==Neighbors[i][mc]) {
						Adj[i][j] = 1;
					}
				}
			}
		}
	}
	
	// Compute the CAR matrix Wd * (I - Adj) given the proximity matrix
	public static void CAR_general(Matrix R, Matrix Adj, Matrix Wd) {
		// n comes from Adj's column count, and Wd needs n columns for the product; R receives the
		// array of Wd * (I - Adj) through setArray.
		int n = Adj.getColumnDimension();
		Matrix I = new Matrix(n,n);
		int i,j;
		for (i=0; i<n; i++) {
				I.set(i,i,1);
				for (j=i+1; j<n; j++) {
					I.set(i,j,0);
					I.set(j,i,0);
				}
		}
		R.setArray(Wd.times(I.minus(Adj)).getArray());
	}
	
	/**
	 * Computes the same product as the overload above, but returns it as a new Matrix instead of
	 * storing it in R.
	 */
	public static Matrix CAR_general(Matrix Adj, Matrix Wd) {
		int n = Adj.getColumnDimension();
		Matrix I = new Matrix(n,n);
		int i,j;
		for (i=0; i<n; i++) {
				I.set(i,i,1);
				for (j=i+1; j<n; j++) {
					I.set(i,j,0);
					I.set(j,i,0);
				}
		}
		return Wd.times(I.minus(Adj));
	}
	
	// Check for asymmetry
	public static void Is_Symmetry(int[][] Adj, int N) {
		// Every asymmetric pair is reported with 1-based indices before the exit, so all problems
		// are listed in a single run.
		int check = 0;
		for (int i=0; i<N; i++) {
			for (int j=i+1; j<N; j++) {
				if (Adj[i][j] != Adj[j][i]) {
					check++;
					System.out.println("WARNING: Assymetry found in Adj[" + (i+1) + "][" + (j+1) + "]");
				}
			}
		}
		if (check != 0) {
			System.out.println("Error in distribution of sites: Press any key to exit");
			// Ends the whole program with status 1.
			System.exit(1);
		}
	}

}
