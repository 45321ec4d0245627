package shiva.nm.core;

/*
 * The SNMP helper shared by code that has no device (discovery).
 */
public class ClientSNMPCache {
	private static SNMP snmp = new SNMP();

	public static SNMP getSNMP() {
		return snmp;
	}
}
