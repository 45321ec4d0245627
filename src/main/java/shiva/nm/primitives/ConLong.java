/*
 * Holds a long parsed from text; unparsable text is kept in bad and the value is reset to 0.
 */
package shiva.nm.primitives;

/** A long value (SNMP counters, indexes, device type). */
public class ConLong extends Primitive {

	protected long value;

	public ConLong(String init) {
		initDefault(init);
	}

	protected void parse(String s) {
		value = 0;
		if (s == null)
			return;
		try {
			value = Long.parseLong(s.trim());
		} catch (NumberFormatException e) {
			bad = s;
		}
	}

	protected String text() {
		return String.valueOf(value);
	}

	public long getValue() { return value; }

	public void setValue(long v) {
		String old = toString();
		bad = null;
		value = v;
		changed(old);
	}

	public boolean isValid(String s) {
		try {
			// A null s throws on trim and is caught, so null reads as not valid.
			Long.parseLong(s.trim());
			return true;
		} catch (Exception e) {
			return false;
		}
	}
}
