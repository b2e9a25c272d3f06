/*
 * Collects prediction draws and compares them with the shared static Y: set calls read_data, then
 * startvals, then f_y_pred once for each kept iteration, storing each N-value prediction as a row
 * of Predict. After writing Predict to Predict.txt it prints G, the squared Frobenius distance of
 * Y from Y_pred_sum after by(NITER-BURNIN); P, the mean squared distance of each draw from that
 * same vector; and D = P + k*G.
 */
package BrivaDex.ModelChoice;

import BrivaDex.Jama.Matrix;
import BrivaDex.MyIO.fileoutput;

import java.io.File;

public abstract class GPD {
	
	public static int N = 100;
	public static int NITER = 1000;
	public static int BURNIN = 200;
	public static Matrix Y = new Matrix(N,1);
	
	public void set() {
		int i;
		int k = 1;
		double G=0;
		double P=0;
		double D=0;
		File Pred_File = new File("Predict.txt");
		// One row per kept iteration: with the defaults, 800 rows of 100 values.
		Matrix Predict = new Matrix(NITER-BURNIN,N);
		Matrix Y_pred = new Matrix(N,1);
		Matrix Y_pred_sum = new Matrix(N,1);
		
		for (i = 0;i<N;i++){
			Y_pred_sum.set(i,0,0);
		}
	
		System.out.println("Reading Data");
		this.read_data();
		System.out.println("Setting Starting values");
		this.startvals();
		System.out.println("Enter Gibbs");
		for (i = 0; i<NITER-BURNIN;i++){
			System.out.println("Iteration: " + i);
			this.f_y_pred(Y_pred,i);
			for (int j = 0; j<N; j++) {
				Predict.set(i,j,Y_pred.get(j,0));
			}
			// Row i is read back out of Predict and transposed to N x 1 so it matches Y_pred_sum.
			Y_pred_sum = Y_pred_sum.plus(Predict.getMatrix(i,i,0,N-1).transpose());
		}
		
		fileoutput.writematrix(Pred_File,Predict);
		
		Matrix Y_pred_av = Y_pred_sum.by(NITER-BURNIN);
		
		G = Math.pow((Y.minus(Y_pred_av)).normF(),2);
		
		for (int j = 0; j<NITER-BURNIN; j++) {
			P += Math.pow((Predict.getMatrix(j,j,0,N-1).transpose().minus(Y_pred_av)).normF(),2);
		}
		
		P = P/(NITER-BURNIN);
		
		// k is fixed at 1, so G and P carry equal weight in D.
		D = P + k*G;
		
		System.out.println("G: " + G + "; P: " +  P +"; D: " + D + ".");
	}
	
	public abstract void read_data();
	public abstract void startvals();
	public abstract void f_y_pred(Matrix Y_pred,int j);

	
}
