/*
 * Holds text unchanged, with null giving the default. The length limits are checked only in
 * isValid, so setValue also stores text outside them.
 */
package shiva.nm.primitives;

/** A string whose length is within [min, max] (max 0 = no limit). */
public class ConString extends Primitive {

	protected String value = "";
	protected String def = "";
	protected int min;
	protected int max;

	public ConString(String init, int min, int max) {
		this(init, min, max, "");
	}

	public ConString(String init, int min, int max, String def) {
		this.min = min;
		this.max = max;
		this.def = def == null ? "" : def;
		initDefault(init);
	}

	protected void parse(String s) {
		value = s == null ? def : s;
	}

	protected String text() {
		return value;
	}

	public String getValue() { return value; }

	public void setValue(String s) {
		change(s);
	}

	public boolean isValid(String s) {
		// With min 0 and max 0, any non-null string is accepted, the empty one included.
		return s != null && s.length() >= min && (max <= 0 || s.length() <= max);
	}

	protected String hint() {
		return max > 0 ? "(" + min + " - " + max + " characters)" : "";
	}
}
