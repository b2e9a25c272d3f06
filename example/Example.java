import BrivaDex.Jama.Matrix;
import BrivaDex.ModelChoice.DIC;
import BrivaDex.MyIO.fileinput;
import BrivaDex.MyIO.fileoutput;
import BrivaDex.Spatial.Areal;
import BrivaDex.Spatial.geodesics;

import java.io.File;
import java.util.Arrays;
import java.util.Random;

/**
 * Four sites written to a file and read back, their distances and CAR matrix, and the DIC of
 * y_i ~ N(mu, 1) with a flat prior on mu.
 */
public class Example extends DIC {

	static double[] y = {1.2, 0.7, 1.9, 1.4};

	public static void main(String[] args) throws Exception {
		// Latitude and longitude in degrees.
		Matrix sites = new Matrix(new double[][] {{40.4, -3.7}, {41.4, 2.2}, {38.7, -9.1}, {48.9, 2.4}});
		File f = File.createTempFile("sites", ".txt");
		f.deleteOnExit();
		fileoutput.writematrix(f, sites);
		Matrix coords = new Matrix(4, 2);
		fileinput.readmatrix(f, coords);

		Matrix d = new Matrix(4, 4);
		geodesics.geodeticdistance(d, coords);
		System.out.println("Distances (km):");
		d.print(9, 1);

		// 1-based neighbour lists, padded with 0.
		int[][] Neighbors = {{2, 3, 4}, {1, 4, 0}, {1, 0, 0}, {1, 2, 0}};
		Areal.customize_neighborhood(Neighbors, 4, 3);
		int[][] Adj = new int[4][4];
		Areal.compute_CAR(Adj, Neighbors, 4, 3);
		System.out.println("CAR matrix:");
		for (int[] row : Adj) {
			System.out.println(Arrays.toString(row));
		}

		NITER = 10;
		BURNIN = 0;
		no_param = 1;
		new Example().set();
	}

	// Deviance up to a constant.
	public double D(Matrix Theta_bar_AV) {
		double D = 0;
		for (double yi : y) {
			D += Math.pow(yi - Theta_bar_AV.get(0, 0), 2);
		}
		return D;
	}

	// Posterior draws of mu ~ N(mean of y, 1/n).
	public void Prepare_Theta() {
		Random random = new Random(1);
		double mean = Arrays.stream(y).average().getAsDouble();
		Theta = new Matrix(NITER, no_param);
		for (int i = 0; i < NITER - BURNIN; i++) {
			Theta.set(i, 0, mean + random.nextGaussian() / Math.sqrt(y.length));
		}
	}
}
