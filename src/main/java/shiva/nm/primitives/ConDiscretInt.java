/*
 * Restricts an integer to a set of inclusive ranges and lists them in error hints, such as "(1-5,
 * 7)".
 */
package shiva.nm.primitives;

/** An integer allowed in any of the ranges {low1, high1, low2, high2, ...}. */
public class ConDiscretInt extends ConInt {

	protected int[] ranges;

	public ConDiscretInt(String init, int[] ranges, int def) {
		super(null, ranges[0], ranges[ranges.length - 1], def);
		this.ranges = ranges;
		// Widens low and high to the smallest and largest bound, even when the ranges are not in
		// ascending order.
		for (int i = 0; i < ranges.length; i++) {
			low = Math.min(low, ranges[i]);
			high = Math.max(high, ranges[i]);
		}
		initDefault(init);
	}

	public boolean isValid(int v) {
		// For {1, 5, 7, 7}, 6 fails and 7 passes; an odd trailing element is ignored.
		for (int i = 0; i + 1 < ranges.length; i += 2)
			if (v >= ranges[i] && v <= ranges[i + 1])
				return true;
		return false;
	}

	protected String hint() {
		String s = "(";
		for (int i = 0; i + 1 < ranges.length; i += 2)
			s += (i > 0 ? ", " : "") + (ranges[i] == ranges[i + 1] ? "" + ranges[i] : ranges[i] + "-" + ranges[i + 1]);
		return s + ")";
	}
}
