/*
 * Checks each Pattern's getValue at ratios 0, 0.25, 0.5 and 1 against hand-worked coefficients,
 * within 1e-12.
 */
package CyvoRa.Pattern;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PatternTest {

	@Test
	public void eachPatternMapsTheRatioToItsCoefficient() {
		double[] r = { 0, 0.25, 0.5, 1 };
		check(new ConstantPattern(), r, 1, 1, 1, 1);
		check(new LinearFade(0.2, 1.0), r, 0.2, 0.4, 0.6, 1);
		check(new LinearFadeIn(), r, 0, 0.25, 0.5, 1);
		check(new LinearDropOff(), r, 1, 0.75, 0.5, 0);
		check(new LinearPeak(), r, 0, 0.5, 1, 0);
		// 0.2 + 0.8r² fits these: at 0.5 it gives 0.2 + 0.2 = 0.4.
		check(new QuadraticFade(0.2, 1.0), r, 0.2, 0.25, 0.4, 1);
		check(new QuadraticFadeIn(), r, 0, 0.0625, 0.25, 1);
		check(new QuadraticDropOff(), r, 1, 0.9375, 0.75, 0);
		// The peak is 1 − (2r − 1)², so 0.25 gives 0.75.
		check(new QuadraticPeak(), r, 0, 0.75, 1, 0);
	}

	private static void check(Pattern p, double[] ratios, double... expected) {
		for (int x = 0; x < ratios.length; x++)
			assertEquals(p.getClass().getSimpleName() + " at " + ratios[x], expected[x], p.getValue(ratios[x]), 1e-12);
	}
}
