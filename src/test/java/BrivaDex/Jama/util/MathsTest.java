/*
 * Checks Maths.hypot with negative inputs in both orders, with zeros, and where squaring 3e200
 * would overflow a double.
 */
package BrivaDex.Jama.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class MathsTest {

	@Test
	void hypotInEachBranchAndWhereSquaringWouldOverflow() {
		assertEquals(5.0, Maths.hypot(-4, 3), 1e-15);
		assertEquals(5.0, Maths.hypot(3, -4), 1e-15);
		assertEquals(0.0, Maths.hypot(0, 0));
		assertEquals(5e200, Maths.hypot(3e200, 4e200), 1e186);
	}
}
