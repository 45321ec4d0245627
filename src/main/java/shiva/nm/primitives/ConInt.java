/*
 * Parses and stores a bounded integer from config text. Text that is not a number or does not fit
 * an int is kept in bad, so it is written back as read. "*" sets inStar with value 0. setValue
 * stores any int; the bounds are checked only by isValid.
 */
package shiva.nm.primitives;

/** An integer within [low, high]; "*" (inStar) stands for "any". */
public class ConInt extends Primitive {

	protected int value;
	protected int def;
	protected int low = Integer.MIN_VALUE;
	protected int high = Integer.MAX_VALUE;
	protected boolean inStar;

	public ConInt() {
	}

	public ConInt(int v) {
		value = def = v;
	}

	public ConInt(String init) {
		initDefault(init);
	}

	public ConInt(String init, int low, int high) {
		this(init, low, high, 0);
	}

	public ConInt(String init, int low, int high, int def) {
		this.low = low;
		this.high = high;
		this.def = def;
		initDefault(init);
	}

	protected void parse(String s) {
		inStar = false;
		// Each parse starts from the default, so null or bad text leaves value at def.
		value = def;
		if (s == null)
			return;
		s = s.trim();
		if (s.equals("*")) {
			inStar = true;
			value = 0;
			return;
		}
		try {
			long l = Long.parseLong(s);
			if (l < Integer.MIN_VALUE || l > Integer.MAX_VALUE)
				bad = s;
			else
				value = (int) l;
		} catch (NumberFormatException e) {
			bad = s;
		}
	}

	protected String text() {
		return inStar ? "*" : String.valueOf(value);
	}

	public int getValue() { return value; }

	public void setValue(int v) {
		String old = toString();
		bad = null;
		inStar = false;
		value = v;
		changed(old);
	}

	/** Sets the value from an Integer or its text. */
	public void setValue(Object o) {
		if (o instanceof Integer)
			setValue(((Integer) o).intValue());
		else
			change(o == null ? null : o.toString());
	}

	public int getDefault() { return def; }
	public int min() { return low; }
	public IntLimits getLimits() { return new IntLimits(low, high); }

	public void setInStar(boolean star) {
		if (star != inStar)
			modified = true;
		inStar = star;
	}

	public boolean isValid(int v) {
		return v >= low && v <= high;
	}

	public boolean isValid(String s) {
		try {
			// Uses parseInt, so a number outside the int range is not valid, and neither is null.
			return s != null && isValid(Integer.parseInt(s.trim()));
		} catch (NumberFormatException e) {
			return false;
		}
	}

	public boolean isValid() {
		// A star value is valid whatever the range, as long as no bad text is held; otherwise the
		// base check applies.
		return inStar && bad == null || super.isValid();
	}

	protected String hint() {
		return "(" + low + " - " + high + ")";
	}
}
