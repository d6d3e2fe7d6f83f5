/*
 * Parabolic coefficient that peaks at 1 at ratio 0.5 and is 0 at ratios 0 and 1; ratio 0.25 gives
 * 0.75.
 */
package CyvoRa.Pattern;

public class QuadraticPeak implements Pattern {
	
	@Override
	public double getValue(double ratio) {
	
		return 1 - Math.pow(2*(ratio - .5), 2);
		
	}

}
