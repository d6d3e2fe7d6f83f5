/*
 * Coefficient moves linearly from start at ratio 0 to stop at ratio 1; for example, start 2, stop
 * 4 and ratio 0.5 give 3.
 */
package CyvoRa.Pattern;

public class LinearFade implements Pattern {
	
	private double start, stop;
	
	public LinearFade(double start, double stop) {
		
		this.start = start;
		this.stop = stop;
		
	}

	@Override
	public double getValue(double ratio) {
	
		return start + (stop - start)*ratio;
		
	}

}
