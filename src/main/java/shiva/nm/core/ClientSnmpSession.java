package shiva.nm.core;

import Snmp.SnmpSession;

import shiva.nm.device.Device;

/*
 * The "ClientSnmpSession" proxy: SNMP sessions to the device's current host and community.
 */
public class ClientSnmpSession extends ClientObject {
	private Device device;

	public ClientSnmpSession(Device device) {
		this.device = device;
	}

	/** A session as AddressInfo stands now (the community changes once a password is checked); null if the host is unknown. */
	public SnmpSession getSession() {
		return ClientSNMPCache.getSNMP().open(device);
	}

	public boolean hasSession() {
		return getSession() != null;
	}
}
