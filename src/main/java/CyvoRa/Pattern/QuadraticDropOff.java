/*
 * Coefficient falls as a parabola from 1 at ratio 0; ratio 0.5 gives 0.75.
 */
package CyvoRa.Pattern;

public class QuadraticDropOff implements Pattern {

	// C_n = 1 - r^2
	
	@Override
	public double getValue(double ratio) {
	
		return 1 - Math.pow(ratio, 2);
		
	}

}
