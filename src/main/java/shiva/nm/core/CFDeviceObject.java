package shiva.nm.core;

import shiva.nm.device.Device;

/*
 * A configuration device object: reads its client object from the device's config file
 * and writes it back.
 */
public abstract class CFDeviceObject extends DeviceObject implements Configurable {
	protected Device device;

	public CFDeviceObject() {
	}

	public CFDeviceObject(Device device) {
		this.device = device;
	}

	/** Makes a copy of other: its client object is cloned for this one. */
	public CFDeviceObject(Device device, CFDeviceObject other) {
		this.device = device;
		if (other != null && other.getClientObject() instanceof ConfigObject)
			setClientObject(((ConfigObject)other.getClientObject()).clone(this));
	}

	public void setContainer(Device device) {
		this.device = device;
	}

	protected void setDevice(Device device) {
		setContainer(device);
	}

	public boolean readSection(ConfigFile cf, String section) {
		return readSection(cf, section, null);
	}

	public boolean writeSection(ConfigFile cf, String section) {
		return writeSection(cf, section, null);
	}

	/** Reads the section named after the client object. */
	public boolean readFile(ConfigFile cf) {
		return readSection(cf, getClientObjectName());
	}

	public boolean writeFile(ConfigFile cf) {
		return writeSection(cf, getClientObjectName());
	}

	/** Reads the client object from the device's config file. */
	public boolean readDevice() {
		Object cf = device == null ? null : device.get("ConfigFile");
		return cf instanceof ConfigFile && readFile((ConfigFile)cf);
	}
}
