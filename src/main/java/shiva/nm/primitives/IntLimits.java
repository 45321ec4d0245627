package shiva.nm.primitives;

/** The range of a ConInt. */
public class IntLimits {

	public int low;
	public int high;

	public IntLimits(int low, int high) {
		this.low = low;
		this.high = high;
	}
}
