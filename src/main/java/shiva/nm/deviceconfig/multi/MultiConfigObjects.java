package shiva.nm.deviceconfig.multi;

import java.util.Enumeration;
import java.util.Vector;

import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.ParamObject;
import shiva.nm.core.ParamObjects;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;
import shiva.nm.primitives.Primitive;

/*
 * The device side of a multi device's config object. Its client object merges the matching
 * client objects of the members (objects, from devices devs): readDevice combines them (a list
 * keeps the entries all members have), writeDevice writes the changes back to them and to
 * the members' config files. Nested multi objects get their members' objects from the top one.
 */
public class MultiConfigObjects extends CFDeviceObject {
	protected MultiDevice container;
	protected Vector objects = new Vector();
	protected Object clientObject;
	private Vector devs = new Vector();
	private Vector related;
	private Vector listed = new Vector();	// the members' entries a list was combined from

	public MultiConfigObjects(MultiDevice container) {
		super(container);
		this.container = container;
	}

	/** Makes a copy of other. */
	public MultiConfigObjects(MultiDevice container, MultiConfigObjects other) {
		super(container, other);
		this.container = container;
		copy(other);
	}

	public void setClientObject(Object o) {
		super.setClientObject(o);
		clientObject = o;
	}

	public ConfigObject getClientObject() {
		return clientObject instanceof ConfigObject ? (ConfigObject)clientObject : null;
	}

	public Vector getRelatedObjects() {
		return related;
	}

	public void setRelatedObjects(Vector v) {
		related = v;
	}

	/** Fills this new copy with what old knows of the members; returns the client object. */
	public Object copy(MultiConfigObjects old) {
		objects = (Vector)old.objects.clone();
		devs = (Vector)old.devs.clone();
		listed = (Vector)old.listed.clone();
		related = old.related;
		return getClientObject();
	}

	/** The member's object matching this one: its object named after this class without "Multi". */
	public ConfigObject getConfigObject(Device d) {
		String n = getClass().getName();
		Object o = d.get(n.substring(n.lastIndexOf(".Multi") + 6));
		return o instanceof ConfigObject ? (ConfigObject)o : null;
	}

	/** Collects the members' matching objects. */
	protected boolean fetchObjects() {
		objects = new Vector();
		devs = new Vector();
		for (Enumeration e = container.devices(); e.hasMoreElements();) {
			Device d = (Device)e.nextElement();
			ConfigObject o = d == null ? null : getConfigObject(d);
			if (o != null) {
				objects.addElement(o);
				devs.addElement(d);
			}
		}
		return objects.size() > 0;
	}

	/** Reads the members' objects and combines them into this one. */
	public boolean readDevice() {
		ConfigObject c = getClientObject();
		if (c == null || !fetchObjects())
			return false;
		for (int i = 0; i < objects.size(); i++)
			((ConfigObject)objects.elementAt(i)).readDevice();
		walk(c, objects, devs, false);
		c.combineMultiDevice(objects);
		c.setModified(false);
		return true;
	}

	/** Writes the changes to the members' objects and config files; marks them modified. */
	public boolean writeDevice() {
		ConfigObject c = getClientObject();
		if (c == null || objects.size() == 0 && !fetchObjects())
			return false;
		c.updateMultiDevice(objects, false);
		walk(c, objects, devs, true);
		boolean ok = true;
		for (int i = 0; i < objects.size(); i++) {
			Device d = (Device)devs.elementAt(i);
			ok &= ((ConfigObject)objects.elementAt(i)).writeFile((ConfigFile)d.get("ConfigFile"));
			d.setModified(true);
		}
		c.setModified(false);
		return ok;
	}

	/** The multi device has no config file: writing to none writes to the members. */
	public boolean writeFile(ConfigFile cf) {
		return cf == null ? writeDevice() : super.writeFile(cf);
	}

	/**
	 * Hands the members' objects (v, of devices ds) to the multi object holding c and to those
	 * nested in it, paired by name; lists get their entries combined (update false) or
	 * written back (update true). Before combining, c gets the primitives of the first member
	 * that it lacks.
	 */
	static void walk(ConfigObject c, Vector v, Vector ds, boolean update) {
		ParamObjects ps = v.size() > 0 && !update ? ((ClientObject)v.elementAt(0)).getParamObjects() : new ParamObjects();
		for (int i = 0; i < ps.size(); i++) {
			ParamObject p = (ParamObject)ps.elementAt(i);
			if (p.getParam() instanceof Primitive && c.get(p.getIdent()) == null)
				c.set(p.getIdent(), ((Primitive)p.getParam()).clone());
		}
		MultiConfigObjects m = c.getContainer() instanceof MultiConfigObjects ? (MultiConfigObjects)c.getContainer() : null;
		if (m != null) {
			m.objects = v;
			m.devs = ds;
			if (c instanceof ConfigList)
				m.entries((ConfigList)c, update);
		}
		ps = c.getParamObjects();
		for (int i = 0; i < ps.size(); i++) {
			ParamObject p = (ParamObject)ps.elementAt(i);
			Object o = p.getParam();
			if (!(o instanceof ConfigObject) || o == c)
				continue;
			Vector sub = new Vector(), sd = new Vector();
			for (int j = 0; j < v.size(); j++) {
				Object s = ((ClientObject)v.elementAt(j)).get(p.getIdent());
				if (s instanceof ConfigObject) {
					sub.addElement(s);
					sd.addElement(ds.elementAt(j));
				}
			}
			walk((ConfigObject)o, sub, sd, update);
		}
	}

	// combine: the list gets an entry for each entry all member lists have (see key);
	// update: each entry goes to its members' entries (new ones added to the member lists),
	// and the members' entries whose multi entry was removed are removed
	private void entries(ConfigList list, boolean update) {
		Vector keep = new Vector();
		if (!update) {
			list.removeAllElements();
			ConfigList first = objects.size() > 0 ? (ConfigList)objects.elementAt(0) : null;
			for (int i = 0; first != null && i < first.size(); i++) {
				String k = key(first.elementAt(i));
				Vector match = new Vector();
				for (int j = 0; j < objects.size(); j++) {
					ConfigList l = (ConfigList)objects.elementAt(j);
					for (int e = 0; e < l.size() && match.size() == j; e++)
						if (!keep.contains(l.elementAt(e)) && k.equals(key(l.elementAt(e))))
							match.addElement(l.elementAt(e));
				}
				if (match.size() < objects.size())
					continue;
				ConfigObject n = list.newEntry();
				n.setName(first.elementAt(i).getName());
				walk(n, match, devs, false);
				n.combineMultiDevice(match);
				n.setModified(false);
				list.addElement(n);
				addAll(keep, match);
			}
		} else {
			for (int i = 0; i < list.size(); i++) {
				ConfigObject n = list.elementAt(i);
				Vector match = n.getContainer() instanceof MultiConfigObjects ? ((MultiConfigObjects)n.getContainer()).objects : null;
				if (match == null || match.size() != objects.size()) {
					match = new Vector();
					for (int j = 0; j < objects.size(); j++) {
						ConfigObject e = ((ConfigList)objects.elementAt(j)).newEntry();
						((ConfigList)objects.elementAt(j)).addElement(e);
						match.addElement(e);
					}
				}
				n.updateMultiDevice(match, false);
				walk(n, match, devs, true);
				addAll(keep, match);
			}
			for (int i = 0; i < listed.size(); i++)
				if (!keep.contains(listed.elementAt(i)))
					for (int j = 0; j < objects.size(); j++)
						((ConfigList)objects.elementAt(j)).removeElement((ConfigObject)listed.elementAt(i));
		}
		listed = keep;
	}

	// an entry's name, or for an entry named only by its class, its values
	private static String key(ConfigObject e) {
		String n = e.getName(), c = e.getClass().getName();
		if (!n.equals(c.substring(c.lastIndexOf('.') + 1)))
			return n.toLowerCase();
		StringBuffer b = new StringBuffer();
		ParamObjects ps = e.getParamObjects();
		for (int i = 0; i < ps.size(); i++) {
			ParamObject p = (ParamObject)ps.elementAt(i);
			if (p.getParam() instanceof Primitive)
				b.append(p.getIdent()).append('=').append(p.getParam()).append(';');
		}
		return b.toString();
	}

	private static void addAll(Vector to, Vector from) {
		for (int i = 0; i < from.size(); i++)
			to.addElement(from.elementAt(i));
	}
}
