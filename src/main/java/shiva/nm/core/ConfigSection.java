package shiva.nm.core;

import java.util.Vector;

/*
 * A "[Name]" section of the CONFIG file: its lines in order, with change tracking.
 * A section with a null name holds the lines before the first header.
 */
public class ConfigSection {
	String name;
	Vector lines = new Vector();
	boolean orig;		// as read from the device or file
	boolean cut;		// lines removed since: kill the section and resend it whole

	public ConfigSection(String name) {
		this.name = name;
	}

	public String getSectionName() {
		return name;
	}

	ConfigLine find(String entry) {
		for (int i = 0; i < lines.size(); i++) {
			ConfigLine l = (ConfigLine)lines.elementAt(i);
			if (l.entry.equalsIgnoreCase(entry))
				return l;
		}
		return null;
	}

	public String getValue(String entry) {
		ConfigLine l = find(entry);
		return l == null ? null : l.getValue();
	}

	public boolean hasEntry(String entry) {
		return find(entry) != null;
	}

	public void setLine(String entry, String value) {
		addLine(new ConfigLine(entry, value == null ? "" : value));
	}

	public void addPair(String entry, String value) {
		setLine(entry, value);
	}

	/** Adds a line (String or ConfigLine), replacing the value of a line with the same entry. */
	public void addLine(Object o) {
		ConfigLine n = o instanceof ConfigLine ? (ConfigLine)o : new ConfigLine((String)o);
		ConfigLine l = find(n.entry);
		if (l == null) {
			n.modified = true;
			lines.addElement(n);
		} else if (n.value != null && !n.value.equals(l.value)) {
			l.value = n.value;
			l.text = null;
			l.modified = true;
		}
	}

	public void removeLine(String entry) {
		ConfigLine l;
		while ((l = find(entry)) != null)
			remove(l);
	}

	void remove(ConfigLine l) {
		lines.removeElement(l);
		cut = true;
		setAllModified(true);
	}

	static boolean isData(ConfigLine l) {
		return !l.entry.startsWith(";");
	}

	/** All lines but comments, as ConfigLines. */
	public Vector getAllEntries() {
		return getSomeEntries("");
	}

	/** The entries of the "Entry=Value" lines. */
	public Vector getAllEntryNames() {
		Vector v = new Vector();
		for (int i = 0; i < lines.size(); i++) {
			ConfigLine l = (ConfigLine)lines.elementAt(i);
			if (l.value != null && isData(l))
				v.addElement(l.entry);
		}
		return v;
	}

	/** The lines whose entry starts with prefix (any case), as ConfigLines. */
	public Vector getSomeEntries(String prefix) {
		Vector v = new Vector();
		for (int i = 0; i < lines.size(); i++) {
			ConfigLine l = (ConfigLine)lines.elementAt(i);
			if (isData(l) && l.entry.regionMatches(true, 0, prefix, 0, prefix.length()))
				v.addElement(l);
		}
		return v;
	}

	public void removeSomeEntries(String prefix) {
		Vector v = getSomeEntries(prefix);
		for (int i = 0; i < v.size(); i++)
			remove((ConfigLine)v.elementAt(i));
	}

	public void setAllModified(boolean modified) {
		for (int i = 0; i < lines.size(); i++)
			((ConfigLine)lines.elementAt(i)).modified = modified;
		if (!modified)
			cut = false;
	}

	public String getAsString() {
		StringBuffer sb = new StringBuffer();
		write(sb, true);
		return sb.toString();
	}

	/** Appends the header and all lines, or only the modified lines (nothing if none). */
	void write(StringBuffer sb, boolean all) {
		StringBuffer t = new StringBuffer();
		for (int i = 0; i < lines.size(); i++) {
			ConfigLine l = (ConfigLine)lines.elementAt(i);
			if (all || l.modified)
				t.append(l).append('\n');
		}
		if (name != null && (all || t.length() > 0))
			sb.append('[').append(name).append("]\n");
		sb.append(t);
	}

	public Object clone() {
		ConfigSection s = new ConfigSection(name);
		s.orig = orig;
		s.cut = cut;
		for (int i = 0; i < lines.size(); i++) {
			ConfigLine l = (ConfigLine)lines.elementAt(i);
			ConfigLine c = new ConfigLine(l.entry, l.value);
			c.text = l.text;
			c.modified = l.modified;
			s.lines.addElement(c);
		}
		return s;
	}
}
