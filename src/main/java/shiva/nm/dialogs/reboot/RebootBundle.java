/*
 * A ListResourceBundle mapping the reboot strings' keys to English text, found by key through the
 * standard ResourceBundle lookup.
 */
package shiva.nm.dialogs.reboot;

import java.util.ListResourceBundle;

/**
 * Strings of the reboot: the wait options, the wait window's messages, feature expiry.
 */
public class RebootBundle extends ListResourceBundle {
	public Object[][] getContents() {
		// Returns the shared static array itself.
		return contents;
	}

	/**
	 * Each row is a key and its text; the IDS_REBOOT_* keys give a message sentence and a
	 * lowercase word per state.
	 */
	static final Object[][] contents = {
		{ "IDS_RebootOptions", "Reboot Options" },
		{ "IDS_NOWAIT", "Do not wait for the device" },
		{ "IDS_WAIT_REBOOT", "Wait until the device has rebooted" },
		{ "IDS_WAIT_REINIT", "Wait until the device has re-initialized" },
		{ "IDS_REBOOT_CHECK", "Checking the device..." },
		{ "IDS_REBOOT_REBOOT", "The device is rebooting..." },
		{ "IDS_REBOOT_INITIALIZE", "The device is initializing..." },
		{ "IDS_REBOOT_CHECKING", "checking" },
		{ "IDS_REBOOT_REBOOTING", "rebooting" },
		{ "IDS_REBOOT_INITIALIZING", "initializing" },
		{ "IDS_REBOOT_RUNNING", "running" },
		{ "IDS_STOP_WAIT", "Stop Waiting" },
		{ "IDS_NoExpireDate", "No expiry date" },
	};
}
