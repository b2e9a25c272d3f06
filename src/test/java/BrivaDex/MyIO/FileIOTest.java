/*
 * Writes matrices, vectors and int and double arrays with fileoutput, reads them back with
 * fileinput and requires exact equality. Files live in a JUnit temporary directory. A missing file
 * must be reported on standard output without changing the target.
 */
package BrivaDex.MyIO;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import BrivaDex.Jama.Matrix;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FileIOTest {

	@TempDir
	Path dir;

	@Test
	void matrixAndVectorRoundTrip() {
		File f = dir.resolve("m.txt").toFile();
		// The values mix a fraction, a tiny exponent and a huge one, so exact equality needs full
		// precision rather than a fixed number of decimals.
		Matrix M = new Matrix(new double[][] {{1.5, -2}, {1.0e-5, 3e10}});
		fileoutput.writematrix(f, M);
		Matrix back = new Matrix(2, 2);
		fileinput.readmatrix(f, back);
		assertArrayEquals(M.getArray(), back.getArray());

		Matrix v = new Matrix(new double[][] {{0.25}, {-7}});
		fileoutput.writevector(f, v);
		Matrix vback = new Matrix(2, 1);
		fileinput.readvector(f, vback);
		assertArrayEquals(v.getArray(), vback.getArray());
	}

	@Test
	void arrayFormsRoundTrip() throws Exception {
		File f = dir.resolve("a.txt").toFile();
		double[][] D = {{1.5, 2}, {3, -4.25}};
		// The two-dimensional forms take explicit row and column counts, while the one-dimensional
		// forms are given only the array.
		fileoutput.writeArray(f, D, 2, 2);
		double[][] Dback = new double[2][2];
		fileinput.readArray(f, Dback, 2, 2);
		assertArrayEquals(D, Dback);

		int[][] I = {{1, 2, 0}, {-3, 4, 5}};
		fileoutput.writeArray(f, I, 2, 3);
		int[][] Iback = new int[2][3];
		fileinput.readArray(f, Iback, 2, 3);
		assertArrayEquals(I, Iback);

		// -1e-300 checks that very small magnitudes survive unchanged.
		double[] d = {0.5, -1e-300};
		fileoutput.writeArray(f, d);
		double[] dback = new double[2];
		fileinput.readArray(f, dback);
		assertArrayEquals(d, dback);

		int[] i = {7, -8};
		fileoutput.writeArray(f, i);
		int[] iback = new int[2];
		fileinput.readArray(f, iback);
		assertArrayEquals(i, iback);
	}

	@Test
	void missingFileIsReportedAndLeavesTargetAsItWas() {
		Matrix M = new Matrix(new double[][] {{9}});
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// The failure is expected as printed text, not as a thrown exception, so standard output
		// is captured.
		System.setOut(new PrintStream(printed));
		try {
			fileinput.readmatrix(dir.resolve("none.txt").toFile(), M);
		} finally {
			System.setOut(out);
		}
		assertTrue(printed.toString().contains("FileNotFoundException"));
		// M keeps its 9, so nothing is written into the target when the read fails.
		assertEquals(9, M.get(0, 0));
	}
}
