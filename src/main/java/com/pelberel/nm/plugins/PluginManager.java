package com.pelberel.nm.plugins;

import com.pelberel.nm.plugins.event.PluginEvent;
import com.pelberel.nm.plugins.event.PluginEventListener;
import com.pelberel.nm.plugins.event.PluginEventMulticaster;
import com.pelberel.tools.ClassHelpers;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Menu;
import java.awt.Point;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import shiva.nm.device.Device;
import shiva.nm.primitives.PasswordCache;

/**
 * Loads the plugins the selected device's bundle names (those its LicensingScheme
 * licenses), fills their menus and icons, and hands out access to the device.
 */
public class PluginManager implements PluginManagerIF, PluginCallback
{
	private PluginBundleLoader loader = new PluginBundleLoader();
	private LicensingScheme licensingScheme;
	private Frame frame;
	private PasswordCache passwordCache;
	private Device device;
	private boolean loaded;
	private Vector missing = new Vector();
	private Hashtable tasks = new Hashtable();
	private PluginEventListener listener;

	public PluginManager(Frame frame, LicensingScheme licensingScheme, PasswordCache passwordCache)
	{
		this.frame = frame;
		this.licensingScheme = licensingScheme;
		this.passwordCache = passwordCache;
	}

	/** Ends the plugins of the previous device and loads those of this one (null: none). */
	public void setDevice(Device d)
	{
		for (Enumeration e = loader.elements(); e.hasMoreElements();)
		{
			Pluggable p = ((PluginDescriptor)e.nextElement()).getPlugin();
			if (p != null) p.taskTerminate();
		}
		loader.emptyPluginTable();
		tasks.clear();
		device = d;
		loaded = d != null && loader.parseBundle(d, licensingScheme);
	}

	public Device getDevice() { return device; }

	/**
	 * The descriptors of the created plugins for a node: for "#Configure#" and "#Monitor#"
	 * the device's ConfiguratorPlugins or MonitorPlugins, else the nearest level of the node that has any.
	 */
	Vector getPlugins(String key)
	{
		Vector v = new Vector();
		if (device == null) return v;
		Class side = strConfigure.equals(key) ? ConfiguratorPlugin.class : strMonitor.equals(key) ? MonitorPlugin.class : null;
		Enumeration e = side != null ? loader.getPluginsFor(key) : loader.getPluginsForLevel(key);
		while (side == null && !e.hasMoreElements() && key.lastIndexOf(delimiter) > 0)
			e = loader.getPluginsForLevel(key = key.substring(0, key.lastIndexOf(delimiter)));
		while (e.hasMoreElements())
		{
			PluginDescriptor d = (PluginDescriptor)e.nextElement();
			if (d.getPlugin() == null && !missing.contains(d.getClassID()))
			{
				Object o = ClassHelpers.createFromName(d.getClassID());
				if (o instanceof Pluggable) d.setPlugin((Pluggable)o);
				else missing.addElement(d.getClassID());
			}
			if (d.getPlugin() != null && !v.contains(d) && (side == null || side.isInstance(d.getPlugin())))
				v.addElement(d);
		}
		return v;
	}

	/**
	 * Adds the plugin items of the node to the menu. Each plugin fills a Menu labelled
	 * with its bundle label: one item goes into the menu as it is, several as a submenu.
	 */
	public PluggableParams populateMenu(Menu menu, String key, boolean stack, Component c, Point pt)
	{
		PluggableParams params = new PluggableParams(frame, this, device, stack, passwordCache, c, pt);
		Vector v = getPlugins(key);
		for (int i = 0; i < v.size(); i++)
		{
			PluginDescriptor d = (PluginDescriptor)v.elementAt(i);
			Menu m = new Menu(d.getMenuLabel());
			d.getPlugin().populateMenu(m, params);
			if (m.getItemCount() > 1) menu.add(m);
			else if (m.getItemCount() == 1)
			{
				String l = m.getItem(0).getLabel();
				if (l == null || l.length() == 0) m.getItem(0).setLabel(d.getMenuLabel());
				menu.add(m.getItem(0));
			}
		}
		return params;
	}

	private IconDefinition[] getIcons(String side)
	{
		Vector v = new Vector();
		Vector plugins = getPlugins(side);
		for (int i = 0; i < plugins.size(); i++)
		{
			PluginDescriptor d = (PluginDescriptor)plugins.elementAt(i);
			IconDefinition[] icons = d.getPlugin().getIcons(getParams());
			for (int j = 0; icons != null && j < icons.length; j++)
			{
				if (icons[j] == null) continue;
				if (icons[j].getIconLabel() == null) icons[j].setIconLabel(d.getMenuLabel());
				if (icons[j].getIconImageFile() == null) icons[j].setIconImageFile(d.getIconID());
				v.addElement(icons[j]);
			}
		}
		IconDefinition[] a = new IconDefinition[v.size()];
		v.copyInto(a);
		return a;
	}

	public PluggableParams getParams()
	{
		return device == null ? null : new PluggableParams(frame, this, device, false, passwordCache);
	}

	public IconDefinition[] getMonitorIcons() { return getIcons(strMonitor); }

	public IconDefinition[] getConfiguratorIcons() { return getIcons(strConfigure); }

	public boolean pluginsActive() { return loaded; }

	public void addPluginEventListener(PluginEventListener l) { listener = PluginEventMulticaster.add(listener, l); }

	public void removePluginEventListener(PluginEventListener l) { listener = PluginEventMulticaster.remove(listener, l); }

	/** Grants access unless it or another running task asks for unique access. */
	public boolean taskEntry(Pluggable p, PluggableParams params, int flag)
	{
		boolean ok = true;
		synchronized (tasks)
		{
			for (Enumeration e = tasks.keys(); e.hasMoreElements();)
			{
				Object o = e.nextElement();
				if (o != p && (flag == ACCESS_UNIQUE || ((Integer)tasks.get(o)).intValue() == ACCESS_UNIQUE)) ok = false;
			}
			if (ok) tasks.put(p, new Integer(flag));
		}
		if (listener != null) listener.pluginEntry(new PluginEvent(p, params, PluginEvent.PLUGIN_ENTRY, ok));
		return ok;
	}

	public boolean taskExit(Pluggable p, PluggableParams params)
	{
		boolean ok = tasks.remove(p) != null;
		if (listener != null) listener.pluginExit(new PluginEvent(p, params, PluginEvent.PLUGIN_EXIT, ok));
		return ok;
	}
}
