package com.pelberel.nm.rasmon.t1e1;

import com.pelberel.nm.rasmon.core.StatsWindow;

/** Monitor plugin: T1/E1 performance and configuration. */
public class T1E1Plugin extends StatsWindow.Plugin {
	/**
	 * Two MOs and no actions, so only Refresh and Close.
	 */
	public T1E1Plugin() {
		super("IDM_T1E1", "T1/E1", new String[] {"PerfT1E1Table", "DSX1ConfigTable"},
			null);
	}
}
