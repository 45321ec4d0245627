package shiva.nm.core;

/*
 * The "SNMP" proxy MO: gives each device its own SNMP helper (and so its own last error code).
 */
public class DeviceSNMP extends DeviceObject {
	public DeviceSNMP() {
		setClientObject(new SNMP());
	}
}
