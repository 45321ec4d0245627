package shiva.nm.dialogs.utils;

import java.util.Hashtable;
import java.util.Vector;

import shiva.nm.clientconfig.Slot;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.ErrorEntry;
import shiva.nm.core.ErrorList;
import shiva.nm.core.ParamObject;
import shiva.nm.core.ParamObjects;
import shiva.nm.device.Device;
import shiva.nm.primitives.Bool;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConString;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.primitives.EncryptedConfigPassword;
import shiva.nm.primitives.Primitive;
import shiva.nm.primitives.StringMap;

/**
 * The model of ConfigObjectDialog, usable without a window: the primitives, nested objects and
 * list entries of config objects, with what the user typed staged until apply() sets it, checks
 * it through the objects' ErrorLists (undoing it all on an error) and writes the changed objects
 * to the device's config file, marking the device modified.
 */
public class ConfigEditor {
	protected Device device;
	protected ConfigEditor parent;
	protected String ident;	// the name of the object in its owner; null for a list entry
	protected ConfigObject obj;	// null at the top, whose kids are the device's MOs
	protected Vector fields = new Vector();	// ParamObjects of the primitives
	protected Vector kids = new Vector();	// editors of the nested objects and lists
	protected Hashtable texts = new Hashtable();	// Primitive -> staged text
	protected Vector entries;	// a list's entries as edited
	protected Hashtable entryEds = new Hashtable();	// entry -> its editor
	protected Vector fresh = new Vector();	// entries added
	protected boolean touched, forced, typed;

	public ConfigEditor(Device device) {
		this.device = device;
	}

	protected ConfigEditor(ConfigEditor parent, String ident, ConfigObject obj) {
		this.device = parent.device;
		this.parent = parent;
		this.ident = ident;
		this.obj = obj;
		scan();
		if (obj instanceof ConfigList)
			entries = elements((ConfigList)obj);
	}

	// the primitives and nested objects of obj, keeping the editors of those still there
	private void scan() {
		Vector old = kids;
		kids = new Vector();
		fields = new Vector();
		ParamObjects v = obj.getParamObjects();
		for (int i = 0; i < v.size(); i++) {
			ParamObject p = (ParamObject)v.elementAt(i);
			Object x = p.getParam();
			if (x instanceof Primitive)
				fields.addElement(p);
			else if (x instanceof ConfigObject && !holds(x)) {
				ConfigEditor k = null;
				for (int j = 0; j < old.size() && k == null; j++)
					if (((ConfigEditor)old.elementAt(j)).obj == x)
						k = (ConfigEditor)old.elementAt(j);
				kids.addElement(k != null ? k : new ConfigEditor(this, p.getIdent(), (ConfigObject)x));
			}
		}
	}

	private boolean holds(Object o) {
		for (ConfigEditor e = this; e != null; e = e.parent)
			if (e.obj == o)
				return true;
		return false;
	}

	static Vector elements(ConfigList l) {
		Vector v = new Vector();
		for (int i = 0; i < l.size(); i++)
			v.addElement(l.elementAt(i));
		return v;
	}

	/** Adds the device's MO name, read afresh from the config file; false if it has none. */
	public boolean add(String name) {
		Object o = device.get(name);
		if (!(o instanceof ConfigObject))
			return false;
		if (o instanceof ConfigList)
			((ConfigList)o).removeAllElements();	// some lists' readFile only adds
		((ConfigObject)o).readDevice();
		((ConfigObject)o).setModified(false);	// as read: nothing changed yet
		add(name, (ConfigObject)o);
		return true;
	}

	/** Adds an object written by its own writeFile. */
	public ConfigEditor add(String name, ConfigObject o) {
		ConfigEditor e = new ConfigEditor(this, name, o);
		kids.addElement(e);
		return e;
	}

	public ConfigEditor root() {
		return parent == null ? this : parent.root();
	}

	public Device getDevice() { return device; }
	public ConfigEditor getParent() { return parent; }
	public ConfigObject getObject() { return obj; }
	public String getIdent() { return ident; }
	/** The ParamObjects of the primitives. */
	public Vector getFields() { return fields; }
	public Vector getKids() { return kids; }
	public boolean isList() { return entries != null; }

	/** The editor of the nested object (or MO) ident. */
	public ConfigEditor kid(String ident) {
		for (int i = 0; i < kids.size(); i++)
			if (ident.equals(((ConfigEditor)kids.elementAt(i)).ident))
				return (ConfigEditor)kids.elementAt(i);
		return null;
	}

	/** The primitive ident of this object. */
	public Primitive field(String ident) {
		for (int i = 0; i < fields.size(); i++)
			if (((ParamObject)fields.elementAt(i)).getIdent().equals(ident))
				return (Primitive)((ParamObject)fields.elementAt(i)).getParam();
		return null;
	}

	/** The editor holding the primitive ident: this one, else the first of its nested ones. */
	public ConfigEditor find(String ident) {
		if (field(ident) != null)
			return this;
		for (int i = 0; i < kids.size(); i++) {
			ConfigEditor e = ((ConfigEditor)kids.elementAt(i)).find(ident);
			if (e != null)
				return e;
		}
		return null;
	}

	/** The text shown for p: staged, or its value (a choice's display text, a flag "1" or "0"). */
	public String getText(Primitive p) {
		String s = (String)texts.get(p);
		return s != null ? s : show(p);
	}

	public String getText(String ident) {
		ConfigEditor e = find(ident);
		return e == null ? null : e.getText(e.field(ident));
	}

	public void setText(Primitive p, String s) {
		texts.put(p, s == null ? "" : s);
	}

	/** Stages the text of the primitive ident (see find); false if there is none. */
	public boolean setText(String ident, String s) {
		ConfigEditor e = find(ident);
		if (e != null)
			e.setText(e.field(ident), s);
		return e != null;
	}

	static String show(Primitive p) {
		if (p instanceof Bool)
			return ((Bool)p).isTrue() ? "1" : "0";
		if (p instanceof EncryptedConfigPassword)
			return "";
		if (p instanceof ConStringTable && ((ConStringTable)p).lookup() != null)
			return ((ConStringTable)p).lookup();
		return p.toString();
	}

	static void set(Primitive p, String s) {
		if (p instanceof Bool)
			((Bool)p).setValue(new Bool(s).isTrue());
		else if (p instanceof ConStringTable)
			((ConStringTable)p).setValue(s);
		else if (p instanceof EncryptedConfigPassword)
			((EncryptedConfigPassword)p).setPassword(s);
		else if (p instanceof ConString)
			((ConString)p).setValue(s);
		else if (p instanceof ConInt)
			((ConInt)p).setValue((Object)s);
		else {
			p.init(s);
			p.setModified(true);
		}
	}

	// --- list entries ---

	public int size() { return entries == null ? 0 : entries.size(); }

	public ConfigObject entry(int i) { return (ConfigObject)entries.elementAt(i); }

	/** The editor of entry i. */
	public ConfigEditor edit(int i) {
		ConfigObject e = entry(i);
		ConfigEditor ed = (ConfigEditor)entryEds.get(e);
		if (ed == null)
			entryEds.put(e, ed = new ConfigEditor(this, null, e));
		return ed;
	}

	/** Adds a new entry made by the list; its editor, or null. */
	public ConfigEditor addEntry() {
		ConfigObject e = ((ConfigList)obj).newEntry();
		if (e == null)
			return null;
		Object num = e.get("Number");
		if (num instanceof ConInt && !((ConInt)num).isAssigned()) {
			int n = ((ConfigList)obj).findFree();
			for (int i = 0; n > 0 && i < entries.size(); i++)
				if (String.valueOf(n).equals(entry(i).get("Number").toString())) {
					n++;
					i = -1;
				}
			if (n > 0)
				((ConInt)num).setValue(n);
		}
		entries.addElement(e);
		fresh.addElement(e);
		return edit(entries.size() - 1);
	}

	public void remove(int i) {
		Object e = entries.elementAt(i);
		entries.removeElementAt(i);
		fresh.removeElement(e);
		entryEds.remove(e);
	}

	/** The entry's first values, as staged. */
	public String label(int i) {
		ConfigObject e = entry(i);
		ConfigEditor ed = (ConfigEditor)entryEds.get(e);
		StringBuffer b = new StringBuffer();
		ParamObjects v = e.getParamObjects();
		for (int j = 0, n = 0; j < v.size() && n < 4; j++) {
			Object p = ((ParamObject)v.elementAt(j)).getParam();
			String s = p instanceof Primitive ? ed != null ? ed.getText((Primitive)p) : show((Primitive)p) : "";
			if (s.length() > 0)
				b.append(n++ > 0 ? ", " : "").append(s);
		}
		return b.length() > 0 ? b.toString() : e.getName();
	}

	/** Marks the object changed (values set straight into it) so that apply() writes it. */
	public void touch() {
		forced = true;
	}

	/** Drops what was staged here and below. */
	public void discard() {
		texts.clear();
		entryEds.clear();
		fresh.removeAllElements();
		forced = false;
		if (entries != null)
			entries = elements((ConfigList)obj);
		for (int i = 0; i < kids.size(); i++)
			((ConfigEditor)kids.elementAt(i)).discard();
	}

	// --- apply ---

	/** Applies what is staged (see the class comment); the errors' message, or null. */
	public String apply() {
		return run(parent == null);
	}

	/** Checks what is staged here and below, then undoes it; the errors' message, or null. */
	public String check() {
		return run(false);
	}

	private String run(boolean write) {
		Vector undo = new Vector();
		push(undo);
		ErrorList errs = new ErrorList();
		validate(errs);
		String msg = message(errs);
		if (msg != null || !write)
			rollback(undo);
		else {
			ConfigFile cf = (ConfigFile)device.get("ConfigFile");
			for (int i = 0; i < kids.size(); i++) {
				ConfigEditor k = (ConfigEditor)kids.elementAt(i);
				if (k.touched) {
					k.obj.writeFile(cf);
					device.setModified(true);
				}
			}
		}
		return msg;
	}

	// sets the staged texts and entries, recording the old values; whether anything changed
	boolean push(Vector undo) {
		boolean t = forced || parent != null && parent.fresh.contains(obj);
		boolean hook = false;
		typed = false;
		for (int i = 0; i < fields.size(); i++) {
			ParamObject f = (ParamObject)fields.elementAt(i);
			Primitive p = (Primitive)f.getParam();
			String s = (String)texts.get(p);
			if (s == null || s.equals(show(p)))
				continue;
			undo.addElement(new Object[] { p, p.toString(), Boolean.valueOf(p.isModified()), this, f.getIdent() });
			set(p, s);
			hook |= changed(f.getIdent());
			t = typed = true;
		}
		if (hook)
			scan();
		for (int i = 0; i < kids.size(); i++)
			typed |= ((ConfigEditor)kids.elementAt(i)).push(undo);
		t |= typed;
		if (entries != null) {
			ConfigList l = (ConfigList)obj;
			for (int i = 0; i < entries.size(); i++) {
				ConfigEditor ed = (ConfigEditor)entryEds.get(entries.elementAt(i));
				if (ed != null)
					t |= ed.push(undo);
			}
			Vector old = elements(l);
			if (!old.equals(entries)) {
				undo.addElement(new Object[] { l, old });
				l.removeAllElements();
				for (int i = 0; i < entries.size(); i++)
					l.addElement(entry(i));
				t = true;
			}
		}
		return touched = t;
	}

	// a slot planned with another card gets that card's objects (LRASSlot.addCard and its kin),
	// read from the config file as far as it holds them (lines numbered as when read)
	private boolean changed(String id) {
		if (!(obj instanceof Slot) || !id.equals("Card"))
			return false;
		try {
			Object c = obj.getContainer();
			c.getClass().getMethod("addCard", new Class[0]).invoke(c, new Object[0]);
			((ConfigObject)obj.get("CardObject")).readFile((ConfigFile)device.get("ConfigFile"));
			// an LR card's lines are the ports Serial<slot>, Serial<slot+8> of its type (as LRSlotList reads them)
			ConfigList l = (ConfigList)((ConfigObject)obj.get("CardObject")).get("SerialLines");
			for (int i = 0; l != null && i < l.size(); i++) {
				ConfigObject line = (ConfigObject)l.elementAt(i);
				((ConInt)line.get("Number")).setValue(((ConInt)obj.get("Number")).getValue() + 8 * i);
				((ConStringTable)line.get("CardType")).setValue(((ConStringTable)obj.get("Card")).index());
			}
		} catch (Exception e) {
		}
		return true;
	}

	private void rollback(Vector undo) {
		for (int i = undo.size() - 1; i >= 0; i--) {
			Object[] r = (Object[])undo.elementAt(i);
			if (r.length == 2) {
				ConfigList l = (ConfigList)r[0];
				Vector v = (Vector)r[1];
				l.removeAllElements();
				for (int j = 0; j < v.size(); j++)
					l.addElement((ConfigObject)v.elementAt(j));
				continue;
			}
			Primitive p = (Primitive)r[0];
			p.init(r[1]);
			p.setModified(((Boolean)r[2]).booleanValue());
			ConfigEditor e = (ConfigEditor)r[3];
			if (e.changed((String)r[4]))
				e.scan();
		}
	}

	// the errors of what changed: each object's own, then each entry's against its list
	void validate(ErrorList errs) {
		if (!touched)
			return;
		int n = errs.size();
		for (int i = 0; i < kids.size(); i++)
			((ConfigEditor)kids.elementAt(i)).validate(errs);
		if (entries != null)
			for (int i = 0; i < entries.size(); i++) {
				ConfigEditor ed = (ConfigEditor)entryEds.get(entries.elementAt(i));
				if (ed != null)
					ed.validate(errs);
			}
		if (!typed && parent != null && parent.fresh.contains(obj))
			errs.addError(new ErrorEntry(device, new StringMap("IDS_InvalidValue", parent.ident + ": the new entry is empty")));
		try {
			if (obj != null)
				errs.addErrorList(obj.whatsWrong());
			// an entry against its list; a slot only when its card changed (a slot list's entry check is for a new card)
			if (errs.size() == n && ident == null && parent != null && parent.obj instanceof ConfigList
					&& !(obj instanceof Slot && obj.get("Card") instanceof Primitive && !((Primitive)obj.get("Card")).isModified())) {
				ConfigList l = (ConfigList)parent.obj;
				int i = l.size() - 1;
				while (i >= 0 && l.elementAt(i) != obj)
					i--;
				if (i >= 0)
					l.removeElementAt(i);
				try {
					errs.addErrorList(l.whatsWrongWithEntry(obj));
				} finally {
					if (i >= 0)
						l.insertElementAt(obj, i);
				}
			}
		} catch (RuntimeException e) {
			errs.addError(new ErrorEntry(device, new StringMap("IDS_InvalidValue", (ident != null ? ident : obj.getName())
				+ ": some values are missing or invalid")));
		}
	}

	static String message(ErrorList errs) {
		Vector seen = new Vector();
		StringBuffer b = new StringBuffer();
		for (int i = 0; i < errs.size(); i++) {
			String s = String.valueOf(errs.elementAt(i)).trim();
			if (s.length() > 0 && !seen.contains(s)) {
				seen.addElement(s);
				b.append(b.length() > 0 ? "\n" : "").append(s);
			}
		}
		return b.length() == 0 ? null : b.toString();
	}
}
