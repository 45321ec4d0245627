package shiva.nm.core;

import java.util.Vector;

import shiva.nm.device.Device;
import shiva.nm.primitives.Bool;
import shiva.nm.primitives.Primitive;

/*
 * The client side of a configuration object: named primitives read from and written to the
 * config file through its Configurable container.
 */
public class ConfigObject extends ClientObject {
	/** Modes of multiConf and processConfObjs: merge the member objects, or write back to them. */
	public static final Object combineMultiDevice = "combine";
	public static final Object updateMultiDevice = "update";
	protected final Object combine = combineMultiDevice;
	protected final Object update = updateMultiDevice;

	protected Configurable container;
	private boolean modified;
	private boolean busy;	// guards against cycles between nested objects

	public ConfigObject(Configurable container) {
		this.container = container;
	}

	public Configurable getContainer() {
		return container;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return getClientObjectName();
	}

	/** A deep copy belonging to container. */
	public ConfigObject clone(Object container) {
		ConfigObject c = (ConfigObject)clone();
		c.container = (Configurable)container;
		return c;
	}

	public Object copy() {
		return container == null ? null : container.copy();
	}

	public boolean readFile(ConfigFile cf) {
		return container != null && container.readFile(cf);
	}

	public boolean writeFile(ConfigFile cf) {
		return container != null && container.writeFile(cf);
	}

	public boolean readDevice() {
		return container != null && container.readDevice();
	}

	public void setDefault() {
		if (container != null)
			container.setDefault();
	}

	/** The changed primitives that are invalid, then what the container finds wrong; null if none. */
	public ErrorList whatsWrong() {
		ErrorList l = new ErrorList();
		Device d = container instanceof CFDeviceObject ? ((CFDeviceObject)container).device : null;
		ParamObjects v = getParamObjects();
		for (int i = 0; i < v.size(); i++) {
			ParamObject p = (ParamObject)v.elementAt(i);
			if (p.param instanceof Primitive && ((Primitive)p.param).isModified())
				((Primitive)p.param).whatsWrong(l, d, p.ident);
		}
		if (container != null)
			l.addErrorList(container.whatsWrong());
		return l.size() == 0 ? null : l;
	}

	/** Sets the modified state of this object and of all its primitives and nested objects. */
	public void setModified(boolean b) {
		modified = b;
		if (busy)
			return;
		busy = true;
		ParamObjects v = getParamObjects();
		for (int i = 0; i < v.size(); i++) {
			Object o = ((ParamObject)v.elementAt(i)).param;
			if (o instanceof Primitive)
				((Primitive)o).setModified(b);
			else if (o instanceof ConfigObject)
				((ConfigObject)o).setModified(b);
		}
		busy = false;
	}

	/** Whether this object or one of its primitives was changed since read. */
	public boolean isModified() {
		if (modified)
			return true;
		ParamObjects v = getParamObjects();
		for (int i = 0; i < v.size(); i++) {
			Object o = ((ParamObject)v.elementAt(i)).param;
			if (o instanceof Primitive && ((Primitive)o).isModified())
				return true;
		}
		return false;
	}

	/** Whether this entry is the one being edited (changed since read). */
	public boolean getEditFlag() {
		return isModified();
	}

	/** Sets the device's RebootFlag: the change takes effect only after a reboot. */
	public void setRebootRequired(boolean b) {
		Device d = container instanceof CFDeviceObject ? ((CFDeviceObject)container).device : null;
		Object f = d == null ? null : d.get("RebootFlag");
		if (f instanceof ClientObject && ((ClientObject)f).get("RebootFlag") instanceof Bool)
			((Bool)((ClientObject)f).get("RebootFlag")).setValue(b);
	}

	/** Updates the member objects (v) of a multi device from this one. */
	public void updateMultiDevice(Vector v, boolean cleared) {
		processConfObjs(v, updateMultiDevice, cleared);
		multiConf(v, update);
	}

	/** Merges the member objects (v) of a multi device into this one. */
	public void combineMultiDevice(Vector v) {
		multiConf(v, combine);
		processConfObjs(v, combineMultiDevice, true);
	}

	/**
	 * combine: each primitive takes the members' value when they all agree;
	 * update: each changed primitive is copied to the members.
	 */
	protected void multiConf(Vector v, Object mode) {
		ParamObjects ps = getParamObjects();
		for (int i = 0; i < ps.size(); i++) {
			ParamObject p = (ParamObject)ps.elementAt(i);
			if (!(p.param instanceof Primitive))
				continue;
			Primitive prim = (Primitive)p.param;
			String val = null;
			if (mode == combine)
				prim.setTristate(false);
			for (int j = 0; j < v.size(); j++) {
				Object o = ((ClientObject)v.elementAt(j)).get(p.ident);
				if (!(o instanceof Primitive))
					continue;
				if (mode == combine) {
					String s = o.toString();
					if (val == null)
						val = s;
					else if (!val.equals(s))
						prim.setTristate(true);
				} else if (prim.isModified() && !prim.isTristate()) {
					((Primitive)o).init(prim.toString());
					((Primitive)o).setModified(true);
				}
			}
			if (mode == combine && val != null && !prim.isTristate())
				prim.init(val);
		}
	}

	/** Applies mode to the nested config objects, paired by name with those of the members. */
	protected void processConfObjs(Vector v, Object mode, boolean cleared) {
		ParamObjects ps = getParamObjects();
		for (int i = 0; i < ps.size(); i++) {
			ParamObject p = (ParamObject)ps.elementAt(i);
			if (!(p.param instanceof ConfigObject) || p.param == this)
				continue;
			Vector sub = new Vector();
			for (int j = 0; j < v.size(); j++) {
				Object o = ((ClientObject)v.elementAt(j)).get(p.ident);
				if (o instanceof ConfigObject)
					sub.addElement(o);
			}
			if (mode == combineMultiDevice)
				((ConfigObject)p.param).combineMultiDevice(sub);
			else
				((ConfigObject)p.param).updateMultiDevice(sub, cleared);
		}
	}
}
