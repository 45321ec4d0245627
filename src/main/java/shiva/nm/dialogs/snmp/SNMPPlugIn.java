package shiva.nm.dialogs.snmp;

import shiva.nm.dialogs.utils.ConfigPlugin;

/** SNMP agent settings: communities, trap hosts, trusted hosts. */
public class SNMPPlugIn extends ConfigPlugin {
	public SNMPPlugIn() {
		super("IDM_SNMP", new String[] { "SNMPConf" });
	}
}
