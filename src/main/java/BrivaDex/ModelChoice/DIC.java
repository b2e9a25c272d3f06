/*
 * Summarizes sampled parameter vectors kept in the shared static Theta, one draw per row: a
 * subclass fills Theta in Prepare_Theta, then set passes each of the first NITER-BURNIN rows to
 * the subclass's D and prints D_bar, pD and their sum.
 */
package BrivaDex.ModelChoice;

import BrivaDex.Jama.Matrix;

public abstract class DIC {
	public static int N = 3374;
	public static int NITER = 5000;
	public static int BURNIN = 1000;
	public static int no_param = 97;
	public static Matrix Theta = new Matrix(NITER,no_param);
	
	public void set() {
		int i;
		double D_bar = 0;
		double D_theta_bar = 0;
		double pD = 0;
		Matrix Theta_bar = new Matrix(no_param,1);
		
		for (i = 0;i<no_param;i++){
			Theta_bar.set(i,0,0);
		}
			
		System.out.println("Preparing Theta");
		this.Prepare_Theta();
		
		for (i = 0; i<NITER-BURNIN;i++){
			System.out.println("Iteration: " + (i+1));
			
			// Row i is sliced as 1 x no_param and transposed to no_param x 1 so it can be added to
			// Theta_bar and passed to D.
			Theta_bar = Theta_bar.plus(Theta.getMatrix(i,i,0,no_param-1).transpose());
			D_bar += D(Theta.getMatrix(i,i,0,no_param-1).transpose());
		}
		
		D_bar = D_bar/(NITER-BURNIN);
		D_theta_bar = D(Theta_bar.by(NITER-BURNIN));
		// pD is the mean of the per-draw D values minus D evaluated once on Theta_bar after
		// by(NITER-BURNIN).
		pD = D_bar - D_theta_bar;
		
		System.out.println("D_bar: " + D_bar + "; pD: " + pD + "; DIC: " + (D_bar+pD) + ".");
	}
	
	public abstract double D(Matrix Theta_bar_AV);
	public abstract void Prepare_Theta();
}
