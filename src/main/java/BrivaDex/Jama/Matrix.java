package BrivaDex.Jama;

/**
 * Jama's matrix, with the operations that this library chains returning this type, and two
 * members of its own: by (divide by a scalar) and setArray (copy values in).
 */
public class Matrix extends Jama.Matrix {

	public Matrix(int m, int n) {
		super(m,n);
	}

	public Matrix(double[][] A) {
		super(A);
	}

	public Matrix getMatrix(int i0, int i1, int j0, int j1) {
		return new Matrix(super.getMatrix(i0,i1,j0,j1).getArray());
	}

	public Matrix transpose() {
		return new Matrix(super.transpose().getArray());
	}

	public Matrix plus(Jama.Matrix B) {
		return new Matrix(super.plus(B).getArray());
	}

	public Matrix minus(Jama.Matrix B) {
		return new Matrix(super.minus(B).getArray());
	}

	public Matrix times(Jama.Matrix B) {
		return new Matrix(super.times(B).getArray());
	}

	public Matrix times(double s) {
		return new Matrix(super.times(s).getArray());
	}

	/** Each element divided by s. **/
	public Matrix by(double s) {
		Matrix X = new Matrix(getRowDimension(),getColumnDimension());
		for (int i=0; i<getRowDimension(); i++) {
			for (int j=0; j<getColumnDimension(); j++) {
				X.set(i,j,get(i,j)/s);
			}
		}
		return X;
	}

	/** Copies A into this matrix, which must be at least as large as A. **/
	public void setArray(double[][] A) {
		setMatrix(0,A.length-1,0,A[0].length-1,new Jama.Matrix(A));
	}
}
