package shiva.nm.device;

import java.util.Enumeration;

import shiva.nm.core.DeviceObject;
import shiva.nm.core.DeviceObjects;

/*
 * A managed box: a bag of named managed objects (config, action, stats, resource and proxy
 * objects) that each family class fills in addMOs(). get(name) returns an object's client side.
 */
public abstract class Device {
	protected DeviceObjects deviceObjects = new DeviceObjects(this);
	private boolean modified;

	/** Adds (or replaces) a managed object: a DeviceObject, or the class name to create it from. */
	public void add(String name, Object o) {
		deviceObjects.add(name, o);
	}

	/** Adds a managed object under the class name of its client object ("AddressInfo"). */
	public void add(Object o) {
		DeviceObject d = (DeviceObject)o;
		deviceObjects.add(d.getClientObjectName(), d);
	}

	/** The client object of the managed object name, or null. */
	public Object get(String name) {
		DeviceObject d = deviceObjects.lookup(name);
		return d == null ? null : d.getClient();
	}

	/** The managed objects (DeviceObjects). */
	public Enumeration elements() {
		return deviceObjects.elements();
	}

	/** Whether the configuration was changed since it was fetched or saved. */
	public boolean isModified() {
		return modified;
	}

	public void setModified(boolean b) {
		modified = b;
	}
}
