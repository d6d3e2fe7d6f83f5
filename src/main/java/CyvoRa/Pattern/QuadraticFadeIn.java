/*
 * Coefficient is the squared ratio, so it rises slowly at first; ratio 0.5 gives 0.25.
 */
package CyvoRa.Pattern;

public class QuadraticFadeIn implements Pattern {

	@Override
	public double getValue(double ratio) {
	
		return Math.pow(ratio, 2);
		
	}

}
