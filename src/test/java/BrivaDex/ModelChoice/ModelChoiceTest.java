/*
 * Runs DIC and GPD on tiny models whose statistics can be worked by hand, and reads the results
 * from the last line each run prints. Each model is an anonymous subclass that overrides the data
 * and draw hooks, and each test sets the static run settings before calling set.
 */
package BrivaDex.ModelChoice;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import BrivaDex.Jama.Matrix;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

class ModelChoiceTest {

	// The figures of the last line that job prints, "a: x; b: y; c: z.", in order.
	static double[] figuresPrintedBy(Runnable job) {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Output goes to a buffer and is restored in finally, so a failing job still leaves
		// System.out as it was.
		System.setOut(new PrintStream(printed));
		try {
			job.run();
		} finally {
			System.setOut(out);
		}
		// Trimming drops the trailing newline so the summary is the last line, and the final
		// period is cut before splitting: "a: 5.0; b: 1.0; c: 6.0." gives {5, 1, 6}.
		String[] lines = printed.toString().trim().split("\\R");
		String last = lines[lines.length - 1];
		return Arrays.stream(last.substring(0, last.length() - 1).split("; "))
				.mapToDouble(figure -> Double.parseDouble(figure.split(": ")[1])).toArray();
	}

	// Draws theta = 1, 3 (the third row is past NITER-BURNIN) and D(theta) = theta^2:
	// D_bar = 5, D(theta_bar) = D(2) = 4, pD = 1, DIC = 6.
	@Test
	void dicFromDraws() {
		DIC model = new DIC() {
			public double D(Matrix theta) {
				return theta.get(0, 0) * theta.get(0, 0);
			}

			public void Prepare_Theta() {
				Theta = new Matrix(new double[][] {{1}, {3}, {100}});
			}
		};
		DIC.NITER = 3;
		DIC.BURNIN = 1;
		DIC.no_param = 1;
		assertArrayEquals(new double[] {5, 1, 6}, figuresPrintedBy(model::set), 1e-12);
	}

	// Y = (1, 2), draws (0, 2) and (2, 4): mean (1, 3), G = 1, P = (2 + 2)/2 = 2, D = 3.
	@Test
	void posteriorPredictiveLoss() throws Exception {
		double[][] draws = {{0, 2}, {2, 4}};
		GPD model = new GPD() {
			public void read_data() {
				Y = new Matrix(new double[][] {{1}, {2}});
			}

			public void startvals() {
			}

			public void f_y_pred(Matrix Y_pred, int j) {
				Y_pred.set(0, 0, draws[j][0]);
				Y_pred.set(1, 0, draws[j][1]);
			}
		};
		GPD.N = 2;
		GPD.NITER = 3;
		GPD.BURNIN = 1;
		// The test expects set to write the kept predictive draws, one row per draw, to
		// Predict.txt in the working directory, so the file is deleted afterwards.
		File predict = new File("Predict.txt");
		try {
			assertArrayEquals(new double[] {1, 2, 3}, figuresPrintedBy(model::set), 1e-12);
			// Line separators are normalised so the comparison holds on any platform.
			assertEquals("0.0 2.0 \n2.0 4.0 \n", Files.readString(predict.toPath()).replace(System.lineSeparator(), "\n"));
		} finally {
			predict.delete();
		}
	}
}
