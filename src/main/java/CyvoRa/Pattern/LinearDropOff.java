/*
 * Coefficient falls linearly as the ratio grows; for example, ratio 0.25 gives 0.75.
 */
package CyvoRa.Pattern;

public class LinearDropOff implements Pattern {

	// C_n = ( 1 - r )

	@Override
	public double getValue(double ratio) {
	
		return (1 - ratio);
		
	}

}
