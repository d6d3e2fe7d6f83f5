/*
 * Coefficient moves from start toward stop in proportion to the squared ratio; start 1, stop 0 and
 * ratio 0.5 give 0.75.
 */
package CyvoRa.Pattern;

public class QuadraticFade implements Pattern {
	
	private double start, stop;
	
	public QuadraticFade(double start, double stop) {
		
		this.start = start;
		this.stop = stop;
		
	}

	@Override
	public double getValue(double ratio) {
	
		return start + (stop - start)*Math.pow(ratio, 2);
		
	}

}
