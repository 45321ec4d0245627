/*
 * IP routing monitor over the one IPRoutingTable; its null second argument names no StatsWindow
 * constants.
 */
package com.pelberel.nm.rasmon.iproute;

import com.pelberel.nm.rasmon.core.StatsWindow;

/** Monitor plugin: IP routing table. */
public class IPRoutePlugin extends StatsWindow.Plugin {
	public IPRoutePlugin() {
		super("IDM_IPROUTETABLE", "IP Routing Table", new String[] {"IPRoutingTable"},
			null);
	}
}
