package shiva.nm.dialogs.logging;

import shiva.nm.dialogs.utils.ConfigPlugin;

/** Logging: syslog hosts and log options. */
public class LoggingPlugIn extends ConfigPlugin {
	public LoggingPlugIn() {
		super("IDM_LOGGING", new String[] { "Log" });
	}
}
