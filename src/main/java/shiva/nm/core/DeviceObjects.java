package shiva.nm.core;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import shiva.nm.device.Device;
import shiva.nm.utilities.Trace;

/*
 * A device's managed objects by name. An object added by class name is created on first
 * lookup, from its constructor taking the device (or else its no-argument constructor).
 */
public class DeviceObjects implements Cloneable {
	private Device device;
	private Vector names = new Vector();
	private Hashtable objects = new Hashtable();	// name -> DeviceObject, or its class name

	public DeviceObjects(Device device) {
		this.device = device;
	}

	/** Adds (or replaces) the managed object name: a DeviceObject or a class name. */
	public void add(String name, Object o) {
		if (o == null)
			return;
		if (!objects.containsKey(name))
			names.addElement(name);
		objects.put(name, o);
	}

	public DeviceObject lookup(String name) {
		Object o = name == null ? null : objects.get(name);
		if (o instanceof String) {
			objects.remove(name);	// absent while being made
			o = create((String)o);
			if (o != null)
				objects.put(name, o);
		}
		return (DeviceObject)o;
	}

	private DeviceObject create(String className) {
		try {
			Class c = Class.forName(className);
			Constructor[] cs = c.getConstructors();
			for (int i = 0; i < cs.length; i++) {
				Class[] p = cs[i].getParameterTypes();
				if (p.length == 1 && p[0].isInstance(device))
					return (DeviceObject)cs[i].newInstance(new Object[] { device });
			}
			return (DeviceObject)c.newInstance();
		} catch (Throwable e) {
			if (e instanceof InvocationTargetException)
				e = ((InvocationTargetException)e).getTargetException();
			Trace.error(this, "Cannot create " + className + ": " + e);
			return null;
		}
	}

	/** All the managed objects, created if need be, in the order they were added. */
	public Enumeration elements() {
		Vector v = new Vector();
		for (int i = 0; i < names.size(); i++) {
			DeviceObject d = lookup((String)names.elementAt(i));
			if (d != null)
				v.addElement(d);
		}
		return v.elements();
	}

	public Object clone() {
		try {
			DeviceObjects d = (DeviceObjects)super.clone();
			d.names = (Vector)names.clone();
			d.objects = (Hashtable)objects.clone();
			return d;
		} catch (CloneNotSupportedException e) {
			return null;
		}
	}
}
