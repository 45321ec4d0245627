package shiva.nm.dialogs.ip;

import shiva.nm.dialogs.utils.ConfigPlugin;

/** TCP/IP settings: addresses, routes, pools, servers, RIP, DHCP. */
public class IPPlugIn extends ConfigPlugin {
	public IPPlugIn() {
		super("IDM_TCPIP", new String[] { "TCPIP", "DHCP" });
	}
}
