/*
 * Offers a fixed list of topic items, labelled from LRAS6p0PluginMenuBundle, each of which asks
 * the plugin host for the text view. Every item shares this plugin as its listener, so all choices
 * take the same path through run().
 */
package com.pelberel.nm.plugins.cth;

import com.pelberel.nm.plugins.PluggableParams;
import com.pelberel.nm.plugins.PluginCallback;

import java.awt.Menu;
import java.awt.MenuItem;
import java.awt.event.ActionEvent;

import shiva.nm.dialogs.utils.ConfigPlugin;
import shiva.nm.deviceresource.lras.v6p0.LRAS6p0PluginMenuBundle;

/**
 * Configuration Through Help: its topics, as menu items; choosing one (or the icon) asks the
 * host, through the SWITCHTOTEXT return flag, to show the configuration text to edit.
 */
public class GeneralCTHPlugin extends ConfigPlugin {
	static final String[] TOPICS = { "IDM_CLIAuthentication", "IDM_DialOnDemand", "IDM_TwoWayAuthentication",
		"IDM_IPXStaticRoutesSAPS", "IDM_IPXSAPFilters", "IDM_L2FHomeGateway", "IDM_L2FNAS", "IDM_MultiChassisMLP",
		"IDM_PseudoBridging", "IDM_PIAFS", "IDM_AccessPortAppleTalk", "IDM_AppleTalk", "IDM_UserList" };

	public GeneralCTHPlugin() {
		super("IDM_CTHGeneral", null);
	}

	public boolean populateMenu(Menu menu, PluggableParams p) {
		// Kept for actionPerformed, which receives only the event.
		params = p;
		LRAS6p0PluginMenuBundle b = new LRAS6p0PluginMenuBundle();
		for (int i = 0; i < TOPICS.length; i++) {
			MenuItem t = new MenuItem(b.getString(TOPICS[i]));
			t.setActionCommand(TOPICS[i]);
			t.addActionListener(this);
			menu.add(t);
		}
		return true;
	}

	public void actionPerformed(ActionEvent e) {
		run(params);
	}

	protected void run(PluggableParams p) {
		PluginCallback cb = p == null ? null : p.getCallback();
		// Needs a callback and granted read-only access, or the choice is dropped. The task is
		// left again right after the flag is set.
		if (cb == null || !cb.taskEntry(this, p, PluginCallback.ACCESS_READONLY))
			return;
		p.setReturnFlag(PluggableParams.SWITCHTOTEXT, true);
		cb.taskExit(this, p);
	}
}
