package com.pelberel.nm.frontend.dialogs.userlist;

import shiva.nm.core.ActionObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.device.Device;
import shiva.nm.dialogs.utils.ConfigEditor;
import shiva.nm.dialogs.utils.ConfigPlugin;

/** The user list and user options; a box's user list is fetched first if the config lacks it. */
public class UserListPlugin extends ConfigPlugin {
	public UserListPlugin() {
		super("IDM_USERLIST", new String[] { "UserList", "UserOptions" });
		icon = "shiva.nm.runtimefiles.gifs.UserList.gif";
	}

	public ConfigEditor editor(Device d) {
		ConfigFile cf = (ConfigFile)d.get("ConfigFile");
		Object get = d.get("GetUserList");
		// The box is asked for its user list only when it offers a GetUserList action and a config
		// is loaded that has no Users section. Otherwise the editor opens on the config as it is.
		if (get instanceof ActionObject && cf != null && !cf.hasSection("Users"))
			((ActionObject)get).apply();
		return super.editor(d);
	}
}
