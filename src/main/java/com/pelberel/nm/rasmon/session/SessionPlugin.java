package com.pelberel.nm.rasmon.session;

import com.pelberel.nm.rasmon.core.StatsWindow;

/** Monitor plugin: current sessions; disconnect, suspend, resume one (ManageSession). */
public class SessionPlugin extends StatsWindow.Plugin {
	/**
	 * An action applies only when the selected row has a sessIdentifier.
	 */
	public SessionPlugin() {
		super("IDM_SESSION", "Current Sessions", new String[] {"SessionTable", "SessionLineTable"},
			new String[] {StatsWindow.DISCONNECT, StatsWindow.SUSPEND, StatsWindow.RESUME});
	}
}
