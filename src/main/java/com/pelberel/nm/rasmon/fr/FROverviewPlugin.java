package com.pelberel.nm.rasmon.fr;

import com.pelberel.nm.rasmon.core.StatsWindow;

/** Monitor plugin: Frame Relay DLCIs (telnet), DLCMI, circuits, errors; CLI statistics of a DLCI or its interface. */
public class FROverviewPlugin extends StatsWindow.Plugin {
	/**
	 * Both actions work only on a row of a nested table; FRStatusIFTable first reads IfTable.
	 */
	public FROverviewPlugin() {
		super("IDM_FROVERVIEW", "Frame Relay Overview", new String[] {"FRStatusIFTable", "FRDlcmiTable", "FRCircuitTable", "FRErrTable"},
			new String[] {StatsWindow.DLCISTATS, StatsWindow.IFSTATS});
	}
}
