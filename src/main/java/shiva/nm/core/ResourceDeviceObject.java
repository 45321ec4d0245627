package shiva.nm.core;

import shiva.nm.device.Device;

/*
 * A resource device object: holds a device's bundle, icon, views or selection.
 */
public abstract class ResourceDeviceObject extends DeviceObject {
	private Device device;
	protected ResourceClientObject clientObject;

	public ResourceDeviceObject(Device device) {
		this.device = device;
	}

	public void setClientObject(Object o) {
		super.setClientObject(o);
		clientObject = o instanceof ResourceClientObject ? (ResourceClientObject)o : null;
	}

	/** Stores the resource in the client object, under the client object's name. */
	public void set(Object resource) {
		clientObject.set(clientObject.getClientObjectName(), resource);
	}

	public Device getDevice() {
		return device;
	}

	public boolean dispose() {
		return true;
	}
}
