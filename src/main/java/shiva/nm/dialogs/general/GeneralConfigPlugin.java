package shiva.nm.dialogs.general;

import shiva.nm.dialogs.utils.ConfigPlugin;

/** General settings: system, dial-in, dial-out, PPP, AppleTalk, bridging, accelerators. */
public class GeneralConfigPlugin extends ConfigPlugin {
	public GeneralConfigPlugin() {
		super("IDM_GENERALCONFIG", new String[] { "SystemConf", "DialIn", "DialOut", "PPP", "AppleTalk", "Bridge", "Accelerators" });
	}
}
