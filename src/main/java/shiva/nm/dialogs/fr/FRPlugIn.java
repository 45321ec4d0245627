package shiva.nm.dialogs.fr;

import shiva.nm.dialogs.utils.ConfigPlugin;

/** Frame Relay interfaces, circuits and circuit groups. */
public class FRPlugIn extends ConfigPlugin {
	public FRPlugIn() {
		super("IDM_FR", new String[] { "FRInterfaceList", "FRCircuitList", "FRCircuitGroupList" });
	}
}
