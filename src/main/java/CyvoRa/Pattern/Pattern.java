package CyvoRa.Pattern;

/**
 * Nothing clamps: ratios outside 0..1 can give coefficients outside 0..1.
 */
public interface Pattern {

	/**
	 * Pattern gets the positional ratio, and
	 * outputs the value between 0 and 1 
	 * @param ratio current input ratio
	 * @return a coefficient value between 0 and 1
	 */
	public double getValue(double ratio);

}
