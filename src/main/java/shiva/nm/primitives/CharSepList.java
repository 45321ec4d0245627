package shiva.nm.primitives;

/**
 * A list of tokens separated by any of the given characters, read in order
 * (empty tokens kept, tokens trimmed); entries are added with the first separator.
 */
public class CharSepList implements Cloneable {

	protected String text;
	protected String seps;
	protected int pos;

	public CharSepList(String text, String seps) {
		this.seps = seps;
		init(text);
	}

	/** Starts again on a new string. */
	public void init(String s) {
		text = s == null ? "" : s.trim();
		pos = 0;
	}

	public void rewind() {
		pos = 0;
	}

	public boolean hasMoreTokens() {
		return pos < text.length();
	}

	/** The next token, null when there is none. */
	public String nextToken() {
		if (!hasMoreTokens())
			return null;
		int end = pos;
		while (end < text.length() && seps.indexOf(text.charAt(end)) < 0)
			end++;
		String t = text.substring(pos, end).trim();
		pos = end + 1;
		return t;
	}

	public int countTokens() {
		int p = pos, n = 0;
		while (hasMoreTokens()) {
			nextToken();
			n++;
		}
		pos = p;
		return n;
	}

	/** The rest of the string from the separator before it, separators included. */
	public String getRemaining() {
		String r = hasMoreTokens() ? text.substring(pos > 0 ? pos - 1 : 0).trim() : "";
		pos = text.length();
		return r;
	}

	public void addEntry(String s) {
		text = text.length() == 0 ? (s == null ? "" : s) : text + seps.charAt(0) + s;
	}

	public String toString() {
		return text;
	}

	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			return null;
		}
	}
}
