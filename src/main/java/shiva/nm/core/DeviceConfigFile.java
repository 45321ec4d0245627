package shiva.nm.core;

/*
 * The device's "ConfigFile" managed object: holds its ConfigFile.
 */
public class DeviceConfigFile extends DeviceObject {
	public DeviceConfigFile() {
		setClientObject(new ConfigFile());
	}
}
