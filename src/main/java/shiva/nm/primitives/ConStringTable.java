package shiva.nm.primitives;

import java.util.Vector;

/**
 * A choice among keys, each mapped to a display text. The key is what the
 * config file and SNMP hold (toString, index, getValue, getKey); lookup() gives the text.
 */
public class ConStringTable extends Primitive {

	protected Vector entries = new Vector();	// of StringMap
	protected String value;
	protected String def;

	public ConStringTable() {
	}

	protected String norm(String key) {
		return key;
	}

	/** Adds a key and its display text. */
	public boolean add(String key, String display) {
		if (key == null || find(key) != null)
			return false;
		entries.addElement(new StringMap(norm(key), display == null ? key : display));
		return true;
	}

	/** The entry of a key (exact match first, then ignoring case). */
	public StringMap find(String key) {
		int i = indexOf(key);
		return i < 0 ? null : (StringMap) entries.elementAt(i);
	}

	/** Position of a key, -1 if absent. */
	public int indexOf(String key) {
		if (key == null)
			return -1;
		for (int i = 0; i < entries.size(); i++)
			if (((StringMap) entries.elementAt(i)).key.equals(key))
				return i;
		for (int i = 0; i < entries.size(); i++)
			if (((StringMap) entries.elementAt(i)).key.equalsIgnoreCase(key))
				return i;
		return -1;
	}

	/** The entry whose key or display text is s. */
	public StringMap lookup(String s) {
		StringMap m = find(s);
		for (int i = 0; m == null && i < entries.size(); i++)
			if (((StringMap) entries.elementAt(i)).value.equals(s))
				m = (StringMap) entries.elementAt(i);
		return m;
	}

	/** Display text of the current key, null if none or unknown. */
	public String lookup() {
		StringMap m = find(value);
		return m == null ? null : m.value;
	}

	protected void parse(String s) {
		if (s == null) {
			value = def;
			return;
		}
		s = s.trim();
		StringMap m = find(s);
		value = m != null ? m.key : s.length() == 0 ? null : norm(s);
	}

	protected String text() {
		return value == null ? "" : value;
	}

	/** Selects a key as the initial value (null keeps the default). */
	public void select(String key) {
		init(key);
	}

	public void setDefault(String key) {
		def = key == null ? null : norm(key);
		if (value == null)
			value = def;
	}

	public String getDefault() { return def; }

	/** Sets the key (a display text is accepted too). */
	public void setValue(String s) {
		StringMap m = s == null ? null : lookup(s.trim());
		change(m == null ? s : m.key);
	}

	public String index() { return value; }
	public String getValue() { return value; }
	public String getKey() { return value; }

	public int getIndex() { return indexOf(value); }

	public void setIndex(int i) {
		if (i >= 0 && i < entries.size())
			change(((StringMap) entries.elementAt(i)).key);
	}

	/** Whether the key is key; "unassigned" when none is set. */
	public boolean equals(String key) {
		return key != null && (value == null ? key.equals("unassigned") : value.equalsIgnoreCase(key));
	}

	/** The display texts in order (position = getIndex()). */
	public Vector getChoices() {
		Vector v = new Vector();
		for (int i = 0; i < entries.size(); i++)
			v.addElement(((StringMap) entries.elementAt(i)).value);
		return v;
	}

	public boolean isValid(String s) {
		return s != null && find(s.trim()) != null;
	}
}
