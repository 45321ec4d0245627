package shiva.nm.primitives;

import shiva.nm.core.ErrorEntry;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;

/**
 * Base of every typed value: read from a config line or an SNMP string with init(),
 * written back with toString(), checked with isValid().
 */
public abstract class Primitive implements Cloneable {

	protected boolean modified;
	protected boolean assigned;
	protected boolean tristate;
	/** text that could not be parsed; kept so it is written back unchanged */
	protected String bad;

	/** Sets the value from its text (null = back to the default); not a user change. */
	public void init(Object o) {
		bad = null;
		parse(o == null ? null : o.toString());
		assigned = o != null;
		modified = false;
		tristate = false;
	}

	/** A constructor's initial value: a default, not an assigned value. */
	protected void initDefault(String s) {
		init(s);
		assigned = false;
	}

	/** Sets the value from its text form; null means the default. */
	protected abstract void parse(String s);

	/** The value in its config-file form. */
	protected abstract String text();

	public String toString() {
		return bad != null ? bad : text();
	}

	/** Sets a user value given as text (marks modified if it changed). */
	protected void change(String s) {
		String old = toString();
		bad = null;
		parse(s);
		changed(old);
	}

	protected void changed(String old) {
		assigned = true;
		tristate = false;
		if (!toString().equals(old))
			modified = true;
	}

	/** Whether the value reads s; overloads Object.equals for the callers' equals("unassigned"). */
	public boolean equals(String s) { return s != null && s.equals(toString()); }

	public boolean isModified() { return modified; }
	public void setModified(boolean m) { modified = m; }
	public boolean isAssigned() { return assigned; }
	public boolean isTristate() { return tristate; }
	/** Multi-device: the devices hold different values. */
	public void setTristate(boolean t) { tristate = t; }

	/** Whether the text is a valid value for this primitive. */
	public boolean isValid(String s) {
		return s != null;
	}

	/** Whether the current value is valid; an untouched default always is. */
	public boolean isValid() {
		if (tristate || (!assigned && !modified))
			return true;
		return bad == null && isValid(toString());
	}

	/** Adds an error naming the field to the list when the current value is not valid. */
	public boolean whatsWrong(ErrorList errors, Device device, String name) {
		if (isValid())
			return false;
		errors.addError(new ErrorEntry(device, new StringMap("IDS_InvalidValue",
			name + ": \"" + toString() + "\" " + hint())));
		return true;
	}

	/** What a valid value looks like, for error messages. */
	protected String hint() { return ""; }

	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			return null;
		}
	}

	public Object copy() { return clone(); }
}
