package shiva.nm.core;

import java.util.Vector;

import shiva.nm.primitives.Primitive;

/*
 * The device side of a managed object: owns the client object that Device.get hands out,
 * and maps its primitives to the "Key=Value" lines of config file sections.
 */
public class DeviceObject {
	private Object client;
	private Vector listed;	// main sections of the list as last read or written

	public DeviceObject() {
	}

	public void setClientObject(Object client) {
		this.client = client;
	}

	public ClientObject getClientObject() {
		return client instanceof ClientObject ? (ClientObject)client : null;
	}

	/** The client object, whatever its type (what Device.get returns). */
	public Object getClient() {
		return client;
	}

	public String getClientObjectName() {
		if (client instanceof ClientObject)
			return ((ClientObject)client).getClientObjectName();
		String n = (client == null ? this : client).getClass().getName();
		return n.substring(n.lastIndexOf('.') + 1);
	}

	/** Reads the primitives (all, or those named in entries) from the section's lines. */
	public boolean readSection(ConfigFile cf, String section, String[] entries) {
		ClientObject co = getClientObject();
		if (cf == null || co == null || section == null || !cf.hasSection(section))
			return false;
		ConfigSection s = cf.getSection(section);
		ParamObjects v = co.getParamObjects();
		for (int i = 0; i < (entries == null ? v.size() : entries.length); i++) {
			ParamObject p = entries == null ? (ParamObject)v.elementAt(i) : v.find(entries[i]);
			String val = p == null ? null : s.getValue(p.ident);
			if (val != null && p.param instanceof Primitive) {
				((Primitive)p.param).init(val);
				((Primitive)p.param).setModified(false);
			}
		}
		return true;
	}

	/**
	 * Writes the primitives (all, or those named in entries) as lines of the section: those
	 * changed, those holding a value the section lacks, and, in a new section, those named in
	 * entries or set inFile.
	 */
	public boolean writeSection(ConfigFile cf, String section, String[] entries) {
		ClientObject co = getClientObject();
		if (cf == null || co == null || section == null)
			return false;
		boolean fresh = !cf.hasSection(section);
		ConfigSection s = cf.getSection(section);
		ParamObjects v = co.getParamObjects();
		for (int i = 0; i < (entries == null ? v.size() : entries.length); i++) {
			ParamObject p = entries == null ? (ParamObject)v.elementAt(i) : v.find(entries[i]);
			if (p == null || !(p.param instanceof Primitive))
				continue;
			Primitive prim = (Primitive)p.param;
			if (prim.isTristate())
				continue;
			if (prim.isModified() || !s.hasEntry(p.ident) && (prim.isAssigned() || fresh && (p.inFile || entries != null)))
				s.setLine(p.ident, prim.toString());
		}
		return true;
	}

	/**
	 * Reads the section named after the client object ("Slot3"), or, for a name without
	 * a number, that name followed by its "Number"; the number goes into "Number".
	 */
	public boolean readNumberedSection(ConfigFile cf, String[] entries) {
		ClientObject co = getClientObject();
		if (co == null)
			return false;
		String name = co.getClientObjectName();
		Object num = co.get("Number");
		int i = digits(name);
		if (i == name.length() && !name.endsWith("*") && num instanceof Primitive
				&& ((Primitive)num).isAssigned())
			name = name + num;
		if (!readSection(cf, name, entries))
			return false;
		co.name = name;
		i = digits(name);
		if (i < name.length() && num instanceof Primitive) {
			((Primitive)num).init(name.substring(i));
			((Primitive)num).setModified(false);
		}
		return true;
	}

	public boolean readNumberedSection(ConfigFile cf) {
		return readNumberedSection(cf, null);
	}

	/** Writes the section prefix followed by the "Number" ("Slot3"); the client takes that name. */
	public boolean writeNumberedSection(ConfigFile cf, String prefix, String[] entries) {
		ClientObject co = getClientObject();
		if (co == null)
			return false;
		String name = co.getClientObjectName();
		Object num = co.get("Number");
		if (!name.endsWith("*") && num != null)
			name = prefix + num;
		co.name = name;
		return writeSection(cf, name, entries);
	}

	public boolean writeNumberedSection(ConfigFile cf, String prefix) {
		return writeNumberedSection(cf, prefix, null);
	}

	// index where the trailing digits of s begin
	static int digits(String s) {
		int i = s.length();
		while (i > 0 && Character.isDigit(s.charAt(i - 1)))
			i--;
		return i;
	}

	// whether section is a list entry's own section: prefix and a number, or (named) prefix and a name
	static boolean isEntry(String section, String prefix, boolean named) {
		String rest = section.substring(prefix.length());
		return rest.length() > 0 && (named ? !rest.equals("*") : digits(rest) == 0);
	}

	/**
	 * Reads a list from the sections prefix1, prefix2... (named: prefix followed by a name);
	 * a section prefix* gives the list its default entry.
	 */
	public boolean readList(ConfigFile cf, String prefix, boolean named) {
		if (!(getClientObject() instanceof ConfigList) || cf == null)
			return false;
		ConfigList list = (ConfigList)getClientObject();
		list.removeAllElements();
		if (cf.hasSection(prefix + "*")) {
			list.setDefaultEntry(null);
			ConfigObject d = list.newEntry();
			d.setName(prefix + "*");
			if (d.readFile(cf))
				list.setDefaultEntry(d);
		}
		Vector v = cf.getSomeSections(prefix);
		listed = new Vector();
		for (int i = 0; i < v.size(); i++) {
			String name = (String)v.elementAt(i);
			if (!isEntry(name, prefix, named))
				continue;
			ConfigObject e = list.newEntry();
			e.setName(name);
			if (e.readFile(cf)) {
				e.setModified(false);
				list.addElement(e);
				listed.addElement(name);
			}
		}
		list.setModified(false);
		list.status = true;
		return true;
	}

	public boolean readList(ConfigFile cf, String prefix) {
		return readList(cf, prefix, false);
	}

	/**
	 * Writes each entry of the list, then removes the sections (with their ":" sub-sections)
	 * of the entries that are gone from it.
	 */
	public boolean writeList(ConfigFile cf, String prefix, boolean named) {
		if (!(getClientObject() instanceof ConfigList) || cf == null)
			return false;
		ConfigList list = (ConfigList)getClientObject();
		Vector old = listed;
		if (old == null) {
			old = new Vector();
			Vector v = cf.getSomeSections(prefix);
			for (int i = 0; i < v.size(); i++)
				if (isEntry((String)v.elementAt(i), prefix, named))
					old.addElement(v.elementAt(i));
		}
		boolean ok = true;
		Vector keep = new Vector();
		for (int i = 0; i < list.size(); i++) {
			ConfigObject e = list.elementAt(i);
			ok &= e.writeFile(cf);
			keep.addElement(e.getName().toLowerCase());
		}
		for (int i = 0; i < old.size(); i++) {
			String name = (String)old.elementAt(i);
			if (keep.contains(name.toLowerCase()))
				continue;
			cf.removeSection(name);
			Vector sub = cf.getSomeSections(name + ":");
			for (int j = 0; j < sub.size(); j++)
				cf.removeSection((String)sub.elementAt(j));
		}
		listed = new Vector();
		for (int i = 0; i < list.size(); i++)
			listed.addElement(list.elementAt(i).getName());
		return ok;
	}

	public boolean writeList(ConfigFile cf, String prefix) {
		return writeList(cf, prefix, false);
	}
}
