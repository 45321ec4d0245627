package com.pelberel.nm.plugins;

import static org.junit.Assert.*;

import com.pelberel.nm.NetManager;

import java.awt.PopupMenu;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Vector;

import org.junit.Test;

import shiva.nm.device.LRAS6p1Device;
import shiva.nm.primitives.PasswordCache;

/**
 * The plugin manager on an LRAS 6.1 device: a scheme that licenses LITE gives its plugin
 * items, the program's own scheme none. AWT menus refuse a headless JVM, so the popup is
 * built in a JVM of its own (not headless; it opens no display).
 */
public class PluginManagerTest
{
	static final LicensingScheme lite = new LicensingScheme()
	{
		public boolean isLicensed(String key) { return "4C495445".equals(key); }	// "LITE" in hex
	};

	static PluginManager manager(LicensingScheme scheme)
	{
		PluginManager m = new PluginManager(null, scheme, new PasswordCache());
		m.setDevice(new LRAS6p1Device("127.0.0.80"));
		return m;
	}

	/** Prints "item <label>" for each item of the popup menu of a node: args are the node and "LITE" or "own". */
	public static void main(String[] args)
	{
		PopupMenu popup = new PopupMenu();
		manager(args[1].equals("LITE") ? lite : NetManager.licensing).populateMenu(popup, args[0], false, null, null);
		for (int i = 0; i < popup.getItemCount(); i++) System.out.println("item " + popup.getItem(i).getLabel());
	}

	static Vector popup(String node, String scheme) throws Exception
	{
		Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Djava.awt.headless=false",
			"-cp", System.getProperty("java.class.path"), PluginManagerTest.class.getName(), node, scheme)
			.redirectError(ProcessBuilder.Redirect.INHERIT).start();
		Vector v = new Vector();
		BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()));
		for (String l; (l = r.readLine()) != null;)
			if (l.startsWith("item ")) v.addElement(l.substring(5));
		assertEquals(0, p.waitFor());
		return v;
	}

	@Test
	public void liteGivesThePluginItems() throws Exception
	{
		PluginManager m = manager(lite);
		assertTrue(m.pluginsActive());
		Vector monitors = m.getPlugins(PluginManagerIF.strMonitor);
		assertFalse(monitors.isEmpty());
		for (int i = 0; i < monitors.size(); i++)
			assertTrue(((PluginDescriptor)monitors.elementAt(i)).getPlugin() instanceof MonitorPlugin);
		Vector items = popup("General", "LITE"), monitorItems = popup(PluginManagerIF.strMonitor, "LITE");
		assertFalse(monitorItems.isEmpty());
		assertTrue(items.containsAll(monitorItems));
	}

	@Test
	public void theProgramsSchemeGivesNone() throws Exception
	{
		PluginManager m = manager(NetManager.licensing);
		assertFalse(m.pluginsActive());
		assertTrue(m.getPlugins("General").isEmpty());
		assertEquals(0, m.getConfiguratorIcons().length + m.getMonitorIcons().length);
		assertTrue(popup("General", "own").isEmpty());
	}
}
