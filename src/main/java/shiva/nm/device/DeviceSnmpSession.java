package shiva.nm.device;

import shiva.nm.core.ClientSnmpSession;
import shiva.nm.core.DeviceObject;

/*
 * The "ClientSnmpSession" proxy MO of a live device.
 */
public class DeviceSnmpSession extends DeviceObject {
	public DeviceSnmpSession(Device device) {
		setClientObject(new ClientSnmpSession(device));
	}
}
