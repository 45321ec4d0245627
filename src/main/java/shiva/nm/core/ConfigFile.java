package shiva.nm.core;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Vector;

/*
 * The box's INI-like CONFIG file: "[Section]" headers, then "Entry=Value" lines.
 * Tracks changed lines and removed sections for "send changes only".
 */
public class ConfigFile extends ClientObject {
	Vector sections = new Vector();
	Vector removed = new Vector();

	public ConfigFile() {
	}

	public ConfigFile(byte[] data) {
		parse(data);
	}

	/** Splits data (one char per byte, LF or CRLF) into sections, all unmodified. */
	static Vector read(byte[] data) {
		Vector v = new Vector();
		ConfigSection s = new ConfigSection(null);
		s.orig = true;
		v.addElement(s);
		int start = 0;
		for (int i = 0; i <= data.length; i++) {
			if (i < data.length && data[i] != '\n')
				continue;
			char[] c = new char[i - start];
			for (int j = 0; j < c.length; j++)
				c[j] = (char)(data[start + j] & 0xFF);
			start = i + 1;
			String line = new String(c).trim();
			if (line.length() == 0)
				continue;
			if (line.startsWith("[") && line.endsWith("]")) {
				s = new ConfigSection(line.substring(1, line.length() - 1).trim());
				s.orig = true;
				v.addElement(s);
			} else {
				s.lines.addElement(new ConfigLine(line));
			}
		}
		if (((ConfigSection)v.elementAt(0)).lines.size() == 0)
			v.removeElementAt(0);
		return v;
	}

	static byte[] toBytes(StringBuffer sb) {
		byte[] b = new byte[sb.length()];
		for (int i = 0; i < b.length; i++)
			b[i] = (byte)sb.charAt(i);
		return b;
	}

	/** Replaces the whole content. */
	public void parse(byte[] data) {
		sections = read(data);
		removed.removeAllElements();
	}

	/** Adds the sections and lines of data, marking new and changed lines modified. */
	public void merge(byte[] data) {
		Vector v = read(data);
		for (int i = 0; i < v.size(); i++) {
			ConfigSection n = (ConfigSection)v.elementAt(i);
			ConfigSection s = getExistingSection(n.name);
			if (n.name == null)
				continue;
			if (s == null) {
				n.setAllModified(true);
				sections.addElement(n);
			} else {
				for (int j = 0; j < n.lines.size(); j++)
					s.addLine(n.lines.elementAt(j));
			}
		}
	}

	/** Recomputes the changes against old (the configuration as the device has it). */
	public void diff(ConfigFile old) {
		removed.removeAllElements();
		for (int i = 0; i < old.sections.size(); i++) {
			String name = ((ConfigSection)old.sections.elementAt(i)).name;
			if (name != null && getExistingSection(name) == null)
				removed.addElement(name);
		}
		for (int i = 0; i < sections.size(); i++) {
			ConfigSection s = (ConfigSection)sections.elementAt(i);
			ConfigSection o = old.getExistingSection(s.name);
			s.orig = o != null;
			s.setAllModified(o == null);
			if (o == null)
				continue;
			for (int j = 0; j < s.lines.size(); j++) {
				ConfigLine l = (ConfigLine)s.lines.elementAt(j);
				ConfigLine ol = o.find(l.entry);
				l.modified = ol == null || !String.valueOf(l.value).equals(String.valueOf(ol.value));
			}
			for (int j = 0; j < o.lines.size(); j++) {
				if (s.find(((ConfigLine)o.lines.elementAt(j)).entry) == null) {
					s.cut = true;
					s.setAllModified(true);
					break;
				}
			}
		}
	}

	public byte[] getFileAsByte() {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < sections.size(); i++)
			((ConfigSection)sections.elementAt(i)).write(sb, true);
		return toBytes(sb);
	}

	/** The modified lines under their section headers. */
	public byte[] getChangesAsByte() {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < sections.size(); i++) {
			ConfigSection s = (ConfigSection)sections.elementAt(i);
			if (s.name != null)
				s.write(sb, false);
		}
		return toBytes(sb);
	}

	/** Names of the sections to kill on the device before sending the changes. */
	public Vector getRemovedSectionsNames() {
		for (int i = 0; i < sections.size(); i++) {
			ConfigSection s = (ConfigSection)sections.elementAt(i);
			if (s.cut && s.orig && !removed.contains(s.name))
				removed.addElement(s.name);
			s.cut = false;
		}
		return removed;
	}

	public void setAllModified(boolean modified) {
		for (int i = 0; i < sections.size(); i++)
			((ConfigSection)sections.elementAt(i)).setAllModified(modified);
	}

	/** Names of the sections whose name starts with prefix (any case). */
	public Vector getSomeSections(String prefix) {
		Vector v = new Vector();
		for (int i = 0; i < sections.size(); i++) {
			String name = ((ConfigSection)sections.elementAt(i)).name;
			if (name != null && name.regionMatches(true, 0, prefix, 0, prefix.length()))
				v.addElement(name);
		}
		return v;
	}

	public ConfigSection getExistingSection(String name) {
		for (int i = 0; name != null && i < sections.size(); i++) {
			ConfigSection s = (ConfigSection)sections.elementAt(i);
			if (name.equalsIgnoreCase(s.name))
				return s;
		}
		return null;
	}

	public boolean hasSection(String name) {
		return getExistingSection(name) != null;
	}

	/** The named section, created empty at the end if absent. */
	public ConfigSection getSection(String name) {
		ConfigSection s = getExistingSection(name);
		if (s == null) {
			s = new ConfigSection(name);
			sections.addElement(s);
		}
		return s;
	}

	public void removeSection(String name) {
		ConfigSection s = getExistingSection(name);
		if (s == null)
			return;
		sections.removeElement(s);
		if (s.orig && !removed.contains(s.name))
			removed.addElement(s.name);
	}

	/** Adds a ConfigSection (replacing one of the same name) or an empty section by name. */
	public void addSection(Object o) {
		if (o instanceof ConfigSection) {
			removeSection(((ConfigSection)o).name);
			sections.addElement(o);
		} else if (o != null) {
			getSection((String)o);
		}
	}

	public void readFile(String fName) throws IOException {
		File f = new File(fName);
		byte[] b = new byte[(int)f.length()];
		DataInputStream in = new DataInputStream(new FileInputStream(f));
		try {
			in.readFully(b);
		} finally {
			in.close();
		}
		parse(b);
	}

	public void writeFile(String fName) throws IOException {
		FileOutputStream out = new FileOutputStream(fName);
		try {
			out.write(getFileAsByte());
		} finally {
			out.close();
		}
	}
}
