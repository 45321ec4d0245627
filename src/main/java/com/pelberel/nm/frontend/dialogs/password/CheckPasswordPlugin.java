/*
 * Menu plugin whose open step builds a CheckPasswordDialog from the frame and device carried in
 * the params.
 */
package com.pelberel.nm.frontend.dialogs.password;

import com.pelberel.nm.plugins.PluggableParams;

import shiva.nm.dialogs.utils.ConfigPlugin;

/** Checks the administrator password with the CheckPasswordDialog. */
public class CheckPasswordPlugin extends ConfigPlugin {
	public CheckPasswordPlugin() {
		super("IDM_CHECKPASSWORD", null);
	}

	protected void open(PluggableParams p) {
		new CheckPasswordDialog(p.getFrame(), p.getDevice());
	}
}
