package shiva.nm.primitives;

/** Numbers and ranges such as "1-5,7,9-12" (timeslots); empty allowed. */
public class NumberRangeString extends ConString {

	public NumberRangeString(String init) {
		super(init, 0, 0, "");
	}

	/** The numbers of s (a range gives its two ends), null if malformed. */
	protected static int[] numbers(String s) {
		CharSepList l = new CharSepList(s, ",-");
		int[] n = new int[l.countTokens()];
		for (int i = 0; i < n.length; i++) {
			try {
				n[i] = Integer.parseInt(l.nextToken());
			} catch (NumberFormatException e) {
				return null;
			}
			if (n[i] < 0)
				return null;
		}
		return n;
	}

	public boolean containsLargerThan(int max) {
		int[] n = numbers(value);
		for (int i = 0; n != null && i < n.length; i++)
			if (n[i] > max)
				return true;
		return false;
	}

	public boolean isValid(String s) {
		if (s == null)
			return false;
		CommaSepList parts = new CommaSepList(s);
		while (parts.hasMoreTokens()) {
			String p = parts.nextToken();
			int[] n = numbers(p);
			if (n == null || n.length < 1 || n.length > 2 || p.endsWith("-") || n.length == 2 && n[0] > n[1])
				return false;
		}
		return true;
	}
}
