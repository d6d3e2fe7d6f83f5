/*
 * Coefficient equals the ratio itself and rises linearly; for example, ratio 0.3 gives 0.3.
 */
package CyvoRa.Pattern;

public class LinearFadeIn implements Pattern {

	@Override
	public double getValue(double ratio) {
	
		return ratio;
		
	}

}
