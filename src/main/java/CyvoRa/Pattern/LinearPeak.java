/*
 * Triangular coefficient that is 0 at ratios 0 and 1 and peaks at 1 at ratio 0.5; ratio 0.25 gives
 * 0.5.
 */
package CyvoRa.Pattern;

public class LinearPeak implements Pattern {

	// C_n = 1 - 2|r - .5|
	
	@Override
	public double getValue(double ratio) {
	
		return 1 - 2*Math.abs(ratio - .5);
		
	}

}
