/*
 * Modem monitor built on the single DMCModemTable, with null where other plugins list StatsWindow
 * constants.
 */
package com.pelberel.nm.rasmon.dmc;

import com.pelberel.nm.rasmon.core.StatsWindow;

/** Monitor plugin: digital modems. */
public class DMCPlugin extends StatsWindow.Plugin {
	public DMCPlugin() {
		super("IDM_DMC", "DMC Modems", new String[] {"DMCModemTable"},
			null);
	}
}
