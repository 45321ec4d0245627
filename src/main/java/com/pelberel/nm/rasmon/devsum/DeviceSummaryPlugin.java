/*
 * Device-summary monitor that passes StatsWindow.Plugin eight table names, covering interfaces,
 * addresses, memory, flash and users, and a null second list.
 */
package com.pelberel.nm.rasmon.devsum;

import com.pelberel.nm.rasmon.core.StatsWindow;

/** Monitor plugin: device summary. */
public class DeviceSummaryPlugin extends StatsWindow.Plugin {
	public DeviceSummaryPlugin() {
		super("IDM_DEVSUMMARY", "Device Summary", new String[] {"IfTable", "IPAddressTable", "NWIfTable", "AtPortTable", "MemoryEntry", "FlashEntry", "FlashComponentTable", "UsersEntry"},
			null);
	}
}
