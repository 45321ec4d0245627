/*
 * IPX routing monitor, built the same way as the IP route plugin but over IPXRoutingTable, with a
 * null second list.
 */
package com.pelberel.nm.rasmon.ipxroute;

import com.pelberel.nm.rasmon.core.StatsWindow;

/** Monitor plugin: IPX routing table. */
public class IPXRoutePlugin extends StatsWindow.Plugin {
	public IPXRoutePlugin() {
		super("IDM_IPXROUTETABLE", "IPX Routing Table", new String[] {"IPXRoutingTable"},
			null);
	}
}
