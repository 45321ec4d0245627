/*
 * Checks that strings are all digits and compares digit strings as numbers, by length and then
 * character by character. This works without converting to an integer, so long phone numbers
 * cannot overflow.
 */
package shiva.nm.primitives;

/** A string of digits (a phone number); compared as numbers. */
public class DigitsOnlyString extends ConString {

	public DigitsOnlyString(String init) {
		super(init, 0, 0, "");
	}

	public void setLimits(int min, int max) {
		this.min = min;
		this.max = max;
	}

	public static boolean allDigits(String s) {
		for (int i = 0; i < s.length(); i++)
			if (!Character.isDigit(s.charAt(i)))
				return false;
		return true;
	}

	public boolean isValid(String s) {
		return super.isValid(s) && allDigits(s);
	}

	/** Numeric comparison of two digit strings: <0, 0 or >0. */
	static int compare(String a, String b) {
		a = strip(a);
		b = strip(b);
		// After leading zeros are stripped, the longer string is the larger number; "0099" against
		// "100" gives 2 - 3, less than 0.
		return a.length() != b.length() ? a.length() - b.length() : a.compareTo(b);
	}

	private static String strip(String s) {
		s = s == null ? "" : s.trim();
		int i = 0;
		// Stops one short of the end, so "000" becomes "0" rather than empty.
		while (i < s.length() - 1 && s.charAt(i) == '0')
			i++;
		return s.substring(i);
	}

	public static boolean greaterThan(String a, String b) { return compare(a, b) > 0; }
	public static boolean greaterThanOrEqual(String a, String b) { return compare(a, b) >= 0; }
	public static boolean lessThanOrEqual(String a, String b) { return compare(a, b) <= 0; }
}
