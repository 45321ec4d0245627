package shiva.nm.dialogs.ipfilter;

import shiva.nm.dialogs.utils.ConfigPlugin;

/** IP filters, global and per user. */
public class IPFilterPlugIn extends ConfigPlugin {
	public IPFilterPlugIn() {
		super("IDM_IPFILTER", new String[] { "IPFiltersList", "UserListIPFiltersList" });
	}
}
