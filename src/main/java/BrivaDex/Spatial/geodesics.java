/*
 * Computes distances in kilometres between sites given in degrees, using the sphere radius R.
 * geodeticdistance fills a symmetric matrix with great-circle distances and euclideandistance
 * fills one with straight-line distances; both set values under 1.0e-7 to zero. The no_curvature
 * methods treat degree offsets as planar after scaling by R·π/180. check_identical_points and
 * identify_identical_points scan such a matrix for pairs closer than 1.0e-9.
 */
package BrivaDex.Spatial;

import BrivaDex.Jama.Matrix;

public class geodesics {

	/**
	 * Shared and mutable, so changing it alters every distance this class computes afterwards.
	 */
	public static double R = 6371; // Radius of the earth (in Km)
	
	// Geodetic distance assuming non-planar geometry.
	// The distance between 2 points on the earth.
	public static void geodeticdistance(Matrix d, Matrix coords){
		// coords holds one site per row, with latitude in column 0 and longitude in column 1; d
		// must be at least nsites x nsites.
		int nsites = coords.getRowDimension();
		Matrix lat = new Matrix(nsites,1);
		Matrix lon = new Matrix(nsites,1);
		for (int i=0; i<nsites; i++) {
			lat.set(i,0,((coords.get(i,0))*Math.PI)/180);
			lon.set(i,0,((coords.get(i,1))*Math.PI)/180);
		}
		double cos_alpha;
		for (int i=0; i<nsites; i++) {
			d.set(i,i,0);
			for (int j=i+1; j<nsites; j++) {
				// Spherical law of cosines, written so that identical sites give exactly 1 and
				// cos_alpha never exceeds 1.
				cos_alpha = Math.cos(lat.get(i,0)-lat.get(j,0)) - Math.cos(lat.get(i,0))*Math.cos(lat.get(j,0))*(1-Math.cos(Math.abs(lon.get(i,0)-lon.get(j,0))));
				d.set(i,j,R*Math.acos(cos_alpha));
				// Values under 1.0e-7 km are set to exactly 0, so sites at the same spot give 0
				// and are caught by the identical-point checks.
				if (d.get(i,j) < 1.0e-7) {
					d.set(i,j,0);
				}
				d.set(j,i,d.get(i,j));
			}
		}
	}
	
	// The distance between 2 points on the earth.
	public static double distonearth(Matrix point_i,Matrix point_j){
		// Each point is a column vector with latitude in row 0 and longitude in row 1; every row
		// is converted, but only those two rows are used.
		int nsites = point_i.getRowDimension();
		Matrix rad_i = new Matrix(nsites,1);
		Matrix rad_j = new Matrix(nsites,1);
		for (int i=0; i<nsites; i++) {
			rad_i.set(i,0,((point_i.get(i,0))*Math.PI)/180);
			rad_j.set(i,0,((point_j.get(i,0))*Math.PI)/180);
		}
		double cos_alpha;
		cos_alpha = Math.cos(rad_i.get(0,0)-rad_j.get(0,0)) - Math.cos(rad_i.get(0,0))*Math.cos(rad_j.get(0,0))*(1-Math.cos(Math.abs(rad_i.get(1,0)-rad_j.get(1,0))));
		return R*Math.acos(cos_alpha);
	}
	
	public static void euclideandistance(Matrix d, Matrix distoplane) {
		// Despite its name, nsites here is the number of coordinate columns, and n is the number
		// of points, one per row of distoplane.
		int nsites = distoplane.getColumnDimension();
		int n = distoplane.getRowDimension();
		Matrix point_i = new Matrix(nsites,1);
		Matrix point_j = new Matrix(nsites,1);
		for (int i=0; i<n; i++) {
			d.set(i,i,0);
			for (int k=0; k<nsites; k++) {
				point_i.set(k,0,distoplane.get(i,k));
			}
			for (int j=i+1; j<n; j++) {
				for (int k=0; k<nsites; k++) {
					point_j.set(k,0,distoplane.get(j,k));
				}
				d.set(i,j,point_i.minus(point_j).normF());
				if (d.get(i,j) < 1.0e-7) {
					d.set(i,j,0);
				}
				d.set(j,i,d.get(i,j));
			}
		}
	}
	
	public static double distonplane(Matrix coords_i,Matrix coords_j) {
		return coords_i.minus(coords_j).normF();
	}
	
	/**
	 * Treats the radian offsets as planar coordinates scaled by R, so a 1-degree offset in one
	 * coordinate gives 6371 * π / 180 ≈ 111.19 km.
	 */
	public static double no_curvature_distance(Matrix point_i,Matrix point_j) {
		int nsites = point_i.getRowDimension();
		Matrix rad_i = new Matrix(nsites,1);
		Matrix rad_j = new Matrix(nsites,1);
		for (int i=0; i<nsites; i++) {
			rad_i.set(i,0,((point_i.get(i,0))*Math.PI)/180);
			rad_j.set(i,0,((point_j.get(i,0))*Math.PI)/180);
		}
		return R*geodesics.distonplane(rad_i,rad_j);
	}
	
	public static void no_curvature_distance2(Matrix d,Matrix degrees) {
		// Converts every coordinate from degrees to kilometres with that same factor, then fills d
		// with plain Euclidean distances.
		Matrix km = degrees.times((R*Math.PI)/180);
		geodesics.euclideandistance(d,km);
	}
	
	/**
	 * Returns 1 at the first upper-triangle entry below 1.0e-9 and 0 otherwise; the diagonal is
	 * never checked.
	 */
	public static int check_identical_points(Matrix d) {
		int i,j;
		for (i=0; i<d.getRowDimension(); i++) {
			for (j=i+1; j<d.getColumnDimension(); j++) {
				if (d.get(i,j) < 1.0e-9) {
					return 1;
				}
			}
		}
		return 0;
	}
	
	public static void identify_identical_points(Matrix d) {
		int n_identical = 0;
		for (int i=0; i<d.getRowDimension(); i++) {
			for (int j=i+1; j<d.getColumnDimension(); j++) {
				if (d.get(i,j) < 1.0e-9) {
					System.out.println("Identical sites: " + (i+1) + " "+ (j+1));
					n_identical++;
				}
			}
		}
		// The program exits with status 0 only after every close pair has been listed with 1-based
		// indices.
		if (n_identical > 0) {
			System.out.println("Number of identical pairs: " + n_identical);
			System.exit(0);
		}
	}
}
