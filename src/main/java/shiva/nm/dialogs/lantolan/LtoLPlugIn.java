/*
 * Hands ConfigPlugin the key IDM_LANTOLAN and the LtoL and LtoLSiteList objects.
 */
package shiva.nm.dialogs.lantolan;

import shiva.nm.dialogs.utils.ConfigPlugin;

/** LAN-to-LAN remote sites. */
public class LtoLPlugIn extends ConfigPlugin {
	public LtoLPlugIn() {
		super("IDM_LANTOLAN", new String[] { "LtoL", "LtoLSiteList" });
	}
}
