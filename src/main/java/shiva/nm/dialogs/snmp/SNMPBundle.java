package shiva.nm.dialogs.snmp;

import java.util.ListResourceBundle;

/**
 * Error messages of the SNMP actions and of waiting for a device.
 */
public class SNMPBundle extends ListResourceBundle {
	public Object[][] getContents() {
		return contents;
	}

	static final Object[][] contents = {
		{ "IDS_SnmpError", "The device did not accept the SNMP request." },
		{ "IDS_TimeOutError", "The device did not answer in time." },
	};
}
