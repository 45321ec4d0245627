/*
 * Builds a table from a device's resource bundle that maps colon-delimited keys beginning with
 * "General" to arrays of plugin descriptors. Only entries whose license segment the
 * LicensingScheme accepts are kept. parseBundle first empties the table, disposing plugins that
 * are Disposable. It then sends each key through parseDeviceEntry, which splits the value into
 * child keys and turns each one into a descriptor via decodeValue and parsePlugin. Callers then
 * enumerate the descriptors for a device description, at that key alone or climbing toward
 * "General". getPluginDescriptor links a live plugin back to its descriptor.
 */
package com.pelberel.nm.plugins;

import com.pelberel.resources.manager.ResManager;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import shiva.nm.clientresource.PluginBundle;
import shiva.nm.core.Disposable;
import shiva.nm.device.Device;
import shiva.nm.utilities.Trace;

class PluginBundleLoader
{
	/**
	 * Width of the hexadecimal key-length field at the start of each encoded plugin value.
	 */
	private static int keylengthfield = 2;
	
	/**
	 * A PluginEnumerator can be made to NOT climb. . . or will be allowed to CLIMB all the way to ROOT of the COLON delimited
	 * sub-string
	 */
	class PluginEnumerator implements Enumeration
	{
		/**
		 * values is the array currently being walked and index the next position in it;
		 * deviceDescription is the key that array came from, and it shortens as the enumerator
		 * climbs.
		 */
		Hashtable t;
		Object[] values;
		int index;
		String deviceDescription;
		boolean deep;
		
		PluginEnumerator(Hashtable t, String deviceDescription, boolean recurse)
		{	
			this.t = t;
			
			deep = recurse;
	 		
			/* Table keys all start with "General", so prefix the description if needed */
			if (!(deviceDescription.equalsIgnoreCase(PluginManagerIF.strGeneral) || deviceDescription.startsWith(PluginManagerIF.strGeneral+PluginManagerIF.delimiter)))
			{
				// E.g. "Router" becomes "General:Router", while "General" and "General:Router" are
				// left as they are.
				String check = PluginManagerIF.strGeneral+PluginManagerIF.delimiter+deviceDescription;
				deviceDescription = check;
			}
			
			this.deviceDescription = deviceDescription;
			// May be null when the key has no entry; hasMoreElements treats that like an exhausted
			// array.
			this.values = (Object[])t.get(deviceDescription);
		}

		public boolean hasMoreElements()
		{	
			if (values == null || index >= values.length)
			{
				if (deep == false) return false;
				while (true)
				{
					// Climbs one level per pass: "General:A:B" becomes "General:A", then
					// "General", then lastIndexOf gives -1 and enumeration ends. Levels with no or
					// empty arrays are skipped.
					int lastIndex = deviceDescription.lastIndexOf(PluginManagerIF.delimiter);
					if (lastIndex == -1)
					{
						return false;
					}
					else
					{
						deviceDescription = deviceDescription.substring(0, lastIndex);
					}
					values = (Object[])t.get(deviceDescription);
					if (values != null && values.length > 0)
					{
						index = 0;
						return true;
					}
				}
			}
			
			return true;
		}

		public Object nextElement()
		{
			// Does no bounds check, so hasMoreElements must be called before each call; it is what
			// moves the enumerator to the next ancestor level.
			return values[index++];
		}
	}
	
	/**
	 * Maps each "General..." key to its array of licensed PluginDescriptors; it is replaced on
	 * every parseBundle.
	 */
	private Hashtable table;
	
	PluginBundleLoader()
	{
		table = new Hashtable(1);
	}
	
	PluginDescriptor getPluginDescriptor(Pluggable o)
	{
		if (o == null) return null;
		PluginDescriptor pdRet = null;
		// An identity match returns at once. Otherwise the first descriptor whose class name
		// matches, in Hashtable order, is remembered and then bound to o.
		String classID = o.getClass().getName();
		Enumeration e = table.elements();
		while (e.hasMoreElements())
		{
			PluginDescriptor[] array = (PluginDescriptor[])e.nextElement();
			if (array == null) continue;	
			for (int i = 0; i < array.length; i++)
			{
				if (array[i].getPlugin() == o)
				{
					return array[i];
				}
				else if (pdRet == null && array[i].getClassID().equals(classID))
				{
					pdRet = array[i];
				}
			}
		}

		/* A result based on Class Names */
		if (pdRet != null) pdRet.setPlugin(o);
		return pdRet;
	}
	Enumeration elements()
	{
		Vector v = new Vector(1);
		Enumeration eTable = table.elements();
		while (eTable.hasMoreElements())
		{
			PluginDescriptor[] array = (PluginDescriptor[])eTable.nextElement();
			if (array == null) continue;

			for (int i = 0; i < array.length; i++)
			{
				// contains uses PluginDescriptor.equals, so descriptors under different keys that
				// share a class ID appear once, and the first one seen is kept.
				if (v.contains(array[i])) continue;
				v.addElement(array[i]);
			}
		}

		return v.elements();
	}
	/**
	 * This options clumps up everything of the Device's family
	 */
	Enumeration getPluginsFor(String device)
	{
		// Climbs from the device's key up to "General", so the device's own plugins come first,
		// then those of each ancestor.
		return new PluginEnumerator(table, device, true);
	}
	Enumeration getPluginsForLevel(String device)
	{
		// Reads only the exact key, with no climbing.
		return new PluginEnumerator(table, device, false);
	}
	void emptyPluginTable()
	{
		Enumeration e = elements();
		while (e.hasMoreElements())
		{
			PluginDescriptor d = (PluginDescriptor)e.nextElement();
			if (d == null) continue;
	
			Pluggable o = d.getPlugin();
			// Only Disposable plugins are disposed and unlinked; the table is cleared either way.
			if (o instanceof Disposable == false) continue;
			((Disposable)o).dispose();
			d.setPlugin(null);
		}
		table.clear();
	}	
	private ResourceBundle getPluginBundleFrom(Device device)
	{
		// The bundle comes from the device's "PluginBundle" property; if it is absent, parseBundle
		// returns false.
		PluginBundle bundle = (PluginBundle)device.get("PluginBundle");
	
		if (bundle != null) return bundle.getBundle();

		return null;
	}
	boolean parseBundle(Device device, LicensingScheme licensingScheme)
	{
		/* We need to clear the existing table */
		emptyPluginTable();
		
		// The table has already been emptied here, so a null argument or a missing bundle leaves
		// no plugins.
		if (device == null || licensingScheme == null) return false;
		
		ResourceBundle bundle = getPluginBundleFrom(device);
		if (bundle == null) return false;
		
		ResManager resManager = new ResManager();
		try
		{
			resManager.registerBundleNow(bundle);
		   	Enumeration e = resManager.keys(bundle.getClass().getName());
			while (e.hasMoreElements())
			{	
			   	String key = (String)e.nextElement();	
			   	// Only keys starting with "General" become table entries; all other bundle keys
			   	// are used only as child lookups.
			   	if (key == null || !(key.length() > 0) || !key.startsWith("General")) continue;
			   	parseDeviceEntry(key, resManager, table, licensingScheme);
			}
		}
		finally
		{
			// Runs even if parsing throws, so the manager is disposed before the exception
			// propagates.
			resManager.dispose();
			resManager = null;
			System.gc();
		}
	
		return (table.isEmpty() == false);
	
	}

	private void parseDeviceEntry(String key, ResManager resman, Hashtable t, LicensingScheme licensingScheme)
	{
		// The value is a delimiter-separated list of child keys, each naming an encoded plugin
		// entry.
		String value = resman.get(key);
		if (value == null || value.length() <= 0) return;
	
		StringTokenizer tok = new StringTokenizer(value, PluginManagerIF.delimiter);
		/* An array made up of the number of VALID Plugin Descriptors */
		PluginDescriptor[] tmpArray = new PluginDescriptor[tok.countTokens()];
		int count = 0;
		while (tok.hasMoreTokens())
		{
			String child = tok.nextToken();
			PluginDescriptor plugin = decodeValue(resman.get(child), resman, licensingScheme);
			if (plugin == null) continue;
			// E.g. "A:B:C" with B unlicensed gives a temporary array of 3 and count 2, and the
			// stored array has length 2.
			tmpArray[count++] = plugin;
		}
	
		// Keys with no valid child are not stored, so enumerators skip those levels.
		if (count > 0)
		{
			PluginDescriptor[] pluginArray = new PluginDescriptor[count];
			System.arraycopy(tmpArray, 0, pluginArray, 0, count);
			tmpArray = null;
			t.put(key, pluginArray);
		}
	}
	
	/**
	 * Decodes a value of the form: hex key length field, license key, then the plugin entry.
	 * Returns the plugin only if the key is licensed.
	 */
	private PluginDescriptor decodeValue(String value, ResManager resman, LicensingScheme licensingScheme)
	{
		try
		{
			// Too short a value, or a missing child key that yields null, throws here and ends in
			// the catch below, returning null.
			String keyLengthStr = value.substring(0, keylengthfield);
			if (keyLengthStr.length() != keylengthfield) return null;
			int keylength = 10;
			// The length is hexadecimal and counts from the start of the value. E.g.
			// "08ABCDEF:mk:pkg.Cls" gives 8, a license segment "ABCDEF" (characters 2 to 7), and a
			// remainder "mk:pkg.Cls" once the leading delimiter is dropped.
			try { keylength = Integer.valueOf(keyLengthStr, 16).intValue(); }
			catch (NumberFormatException e)
			{
				System.out.println(new StringBuffer("Value: \"").append(value).append("\" does not contain a valid keylength field: check your internal IDX_XXXX references").toString());
				return null;
			}
			// Rejects lengths that leave no license segment or that run past the end of the value.
			if (keylength <= keylengthfield || keylength > value.length()) return null;

			if (!licensingScheme.isLicensed(value.substring(keylengthfield, keylength)))
			{
				value = "";
				return null;
			}
			else
			{
				value = value.substring(keylength);
				if (value.startsWith(PluginManagerIF.delimiter)) value = value.substring(PluginManagerIF.delimiter.length());
				return parsePlugin(value, resman);
			}
			
		}
		catch (Exception e)
		{
			// Any failure is traced and the child is dropped, so one bad entry does not stop the
			// other children of the key.
			Trace.debug(new StringBuffer(e+"").append(" - ").append(e.getMessage()).toString());
		}

		return null;
	}

	/**
	 * Parses a plugin entry of the form <code>menuKey:pluginClass[:iconFile]</code>
	 */
	private PluginDescriptor parsePlugin(String value, ResManager resman)
	{
		StringTokenizer tok = new StringTokenizer(value, PluginManagerIF.delimiter);
		/* Expects 2 or 3 tokens */
		int numTokens = tok.countTokens();
		// Needs a menu key and a class name; fewer tokens give null, and any tokens after the
		// third are ignored.
		if (numTokens >= 2)
		{
			/* The menu label is looked up from its key */
			String menu = resman.get(tok.nextToken());
			String pluginClass = tok.nextToken();
			String iconFile = null;
			if (numTokens > 2) iconFile = tok.nextToken();
			return new PluginDescriptor(menu, pluginClass, iconFile);
		}
		
		return null;
	}
}
