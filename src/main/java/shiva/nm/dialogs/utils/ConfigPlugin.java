package shiva.nm.dialogs.utils;

import com.pelberel.nm.plugins.ConfiguratorPlugin;
import com.pelberel.nm.plugins.IconDefinition;
import com.pelberel.nm.plugins.IconEvent;
import com.pelberel.nm.plugins.IconListener;
import com.pelberel.nm.plugins.PluggableParams;
import com.pelberel.nm.plugins.PluginCallback;
import com.pelberel.resources.manager.ResUtil;

import java.awt.Dialog;
import java.awt.Menu;
import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import shiva.nm.clientresource.PluginBundle;
import shiva.nm.device.Device;

/**
 * A configurator plugin: its menu item (labelled by its IDM_ key in the device's plugin bundle)
 * and icon open a ConfigObjectDialog over the config MOs it names, between taskEntry and taskExit.
 */
public class ConfigPlugin implements ConfiguratorPlugin, ActionListener, IconListener {
	protected String menuKey;
	protected String[] mos;
	protected String icon;
	protected boolean refresh;	// the chassis picture is redrawn after OK
	protected PluggableParams params;
	protected Dialog dialog;

	public ConfigPlugin(String menuKey, String[] mos) {
		this.menuKey = menuKey;
		this.mos = mos;
	}

	public boolean populateMenu(Menu menu, PluggableParams p) {
		params = p;
		MenuItem i = new MenuItem(label(p));
		i.addActionListener(this);
		menu.add(i);
		return true;
	}

	public IconDefinition[] getIcons(PluggableParams p) {
		params = p;
		return new IconDefinition[] { new IconDefinition(this, icon, label(p)) };
	}

	public boolean taskTerminate() {
		if (dialog != null)
			dialog.dispose();
		return true;
	}

	public void actionPerformed(ActionEvent e) {
		run(params);
	}

	public void iconClicked(IconEvent e) {
		run(e.getParams() != null ? e.getParams() : params);
	}

	/** The menu label of key in the device's plugin bundle. */
	public static String label(PluggableParams p, String key) {
		try {
			return ((PluginBundle)p.getDevice().get("PluginBundle")).getBundle().getString(key);
		} catch (Exception e) {
			return ResUtil.get(key);
		}
	}

	protected String label(PluggableParams p) {
		return label(p, menuKey);
	}

	/** Opens the task between taskEntry (modify access) and taskExit. */
	protected void run(PluggableParams p) {
		if (p == null)
			return;
		PluginCallback cb = p.getCallback();
		if (cb != null && !cb.taskEntry(this, p, PluginCallback.ACCESS_MODIFY))
			return;
		try {
			open(p);
		} finally {
			dialog = null;
			if (cb != null)
				cb.taskExit(this, p);
		}
	}

	protected void open(PluggableParams p) {
		show(p, new ConfigObjectDialog(p.getFrame(), label(p), editor(p.getDevice()), true));
	}

	/** Shows the modal dialog; after OK, asks for the picture to be redrawn if refresh is set. */
	protected void show(PluggableParams p, Dialog d) {
		dialog = d;
		d.setVisible(true);
		if (refresh && d instanceof ConfigObjectDialog && ((ConfigObjectDialog)d).isOK())
			p.setRefreshGraphic(true);
	}

	/** The editor over this plugin's MOs, read afresh from the device's config file. */
	public ConfigEditor editor(Device d) {
		ConfigEditor ed = new ConfigEditor(d);
		for (int i = 0; mos != null && i < mos.length; i++)
			ed.add(mos[i]);
		return ed;
	}
}
