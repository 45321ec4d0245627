package com.pelberel.nm.rasmon.callcap;

import com.pelberel.nm.rasmon.core.StatsWindow;

/** Monitor plugin: call capacity: calls taken and refused per line, lines in use. */
public class CallCapacityPlugin extends StatsWindow.Plugin {
	/**
	 * Three MOs and no actions, so the window has only Refresh and Close.
	 */
	public CallCapacityPlugin() {
		super("IDM_CALLCAP", "Call Capacity", new String[] {"PerfT1E1Table", "SlotLineTable", "SessionLineTable"},
			null);
	}
}
