package com.pelberel.nm.rasmon.logtable;

import com.pelberel.nm.rasmon.core.StatsWindow;

/** Monitor plugin: activity log; clear it (ClearActivityLog). */
public class LogTablePlugin extends StatsWindow.Plugin {
	/**
	 * Clear log needs no selected row; the rows are read again afterwards.
	 */
	public LogTablePlugin() {
		super("IDM_LOGTABLE", "Activity Log", new String[] {"LogBufferTable"},
			new String[] {StatsWindow.CLEARLOG});
	}
}
