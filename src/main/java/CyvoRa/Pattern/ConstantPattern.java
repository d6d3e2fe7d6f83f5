/*
 * Pattern whose coefficient is always 1.0, whatever ratio it receives.
 */
package CyvoRa.Pattern;

public class ConstantPattern implements Pattern {

	@Override
	public double getValue(double ratio) {
		return 1.0;
	}

}
