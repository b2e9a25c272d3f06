/*
 * Checks the geodesics distance routines against values worked out on a 6371 km sphere or on the
 * plane. Sites are rows of latitude and longitude for the matrix forms, and two-row columns for
 * distonearth and no_curvature_distance.
 */
package BrivaDex.Spatial;

import static org.junit.jupiter.api.Assertions.assertEquals;

import BrivaDex.Jama.Matrix;

import org.junit.jupiter.api.Test;

class GeodesicsTest {

	/**
	 * This is the arc of one degree, about 111.19 km.
	 */
	static final double KM_PER_DEGREE = 6371 * Math.PI / 180;

	@Test
	void geodeticDistanceFindsIdenticalSites() {
		Matrix d = new Matrix(3, 3);
		geodesics.geodeticdistance(d, new Matrix(new double[][] {{10, 20}, {11, 20}, {10, 20}}));
		assertEquals(KM_PER_DEGREE, d.get(0, 1), 1e-9);
		assertEquals(KM_PER_DEGREE, d.get(2, 1), 1e-9);
		assertEquals(0.0, d.get(0, 2));
		// Sites 1 and 3 coincide, giving a zero off-diagonal entry and a result of 1, while the
		// top-left 2×2 block gives 0.
		assertEquals(1, geodesics.check_identical_points(d));
		assertEquals(0, geodesics.check_identical_points(d.getMatrix(0, 1, 0, 1)));
	}

	@Test
	void distanceOnEarthBetweenTwoPoints() {
		Matrix p = new Matrix(new double[][] {{0}, {0}});
		Matrix q = new Matrix(new double[][] {{0}, {90}});
		assertEquals(6371 * Math.PI / 2, geodesics.distonearth(p, q), 1e-9);
		Matrix r = new Matrix(new double[][] {{10}, {20}});
		assertEquals(0.0, geodesics.distonearth(r, r));
	}

	@Test
	void planeDistances() {
		Matrix d = new Matrix(3, 3);
		geodesics.euclideandistance(d, new Matrix(new double[][] {{0, 0}, {3, 4}, {3, 4}}));
		assertEquals(5, d.get(0, 1), 1e-12);
		assertEquals(5, d.get(2, 0), 1e-12);
		assertEquals(0, d.get(1, 2));
		assertEquals(5, geodesics.distonplane(new Matrix(new double[][] {{0, 0}}), new Matrix(new double[][] {{3, 4}})), 1e-12);
	}

	@Test
	void flatMapDistancesAgree() {
		Matrix d = new Matrix(2, 2);
		// The flat forms scale plane distance in degrees to kilometres: a (3, 4) offset is 5
		// degrees, about 556 km.
		geodesics.no_curvature_distance2(d, new Matrix(new double[][] {{0, 0}, {3, 4}}));
		assertEquals(5 * KM_PER_DEGREE, d.get(0, 1), 1e-9);
		assertEquals(5 * KM_PER_DEGREE, geodesics.no_curvature_distance(new Matrix(new double[][] {{0}, {0}}), new Matrix(new double[][] {{3}, {4}})), 1e-9);
	}
}
