package com.pelberel.nm.rasmon.memcpu;

import com.pelberel.nm.rasmon.core.StatsWindow;

/** Monitor plugin: memory and CPU utilization. */
public class MemCPUPlugin extends StatsWindow.Plugin {
	/**
	 * Two MOs and no actions, polled while the window is open.
	 */
	public MemCPUPlugin() {
		super("IDM_MEMCPU", "Mem/CPU Utilization", new String[] {"PerfSystemTable", "MemoryEntry"},
			null);
	}
}
