/*
 * Holds a boolean parsed from loose text and written back as "1" or "0". setValue records the old
 * text first, so changed() marks it modified only when the text differs.
 */
package shiva.nm.primitives;

/** A flag, written "1" / "0"; reads 1/yes/on/true/enabled as true. */
public class Bool extends Primitive {

	protected boolean value;
	protected boolean def;

	public Bool() {
	}

	public Bool(boolean v) {
		value = def = v;
	}

	public Bool(String init) {
		initDefault(init);
	}

	public Bool(String init, boolean def) {
		this.def = def;
		initDefault(init);
	}

	protected void parse(String s) {
		if (s == null) {
			// Null means back to the default; any other unrecognised text, such as "no" or "2",
			// reads as false.
			value = def;
			return;
		}
		s = s.trim().toLowerCase();
		value = s.equals("1") || s.equals("yes") || s.equals("on") || s.equals("true")
			|| s.equals("enabled") || s.equals("y");
	}

	protected String text() {
		return value ? "1" : "0";
	}

	public boolean isTrue() { return value; }

	/** 1 when true, 0 when false. */
	public int getValue() { return value ? 1 : 0; }

	public void setValue(boolean v) {
		String old = toString();
		value = v;
		changed(old);
	}

	public void setValue(int v) {
		setValue(v != 0);
	}
}
