/*
 * Hands ConfigPlugin the key IDM_IPX and the Netware object.
 */
package shiva.nm.dialogs.ipx;

import shiva.nm.dialogs.utils.ConfigPlugin;

/** IPX / NetWare settings. */
public class IPXPlugIn extends ConfigPlugin {
	public IPXPlugIn() {
		super("IDM_IPX", new String[] { "Netware" });
	}
}
