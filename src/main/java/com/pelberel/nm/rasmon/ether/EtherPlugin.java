/*
 * Ethernet monitor that reads EthernetTable alongside IfTable and passes null as its second list
 * to StatsWindow.Plugin.
 */
package com.pelberel.nm.rasmon.ether;

import com.pelberel.nm.rasmon.core.StatsWindow;

/** Monitor plugin: Ethernet counters. */
public class EtherPlugin extends StatsWindow.Plugin {
	public EtherPlugin() {
		super("IDM_ETHERNET", "Ethernet", new String[] {"EthernetTable", "IfTable"},
			null);
	}
}
