package com.pelberel.resources.manager;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * A set of registered bundles; a key is looked up in them in registration order.
 */
public class ResManager
{
	private Vector bundles = new Vector();
	private Hashtable byName = new Hashtable();

	/** Creates the bundle of that class name, or null (reported) if it can't be. */
	static ResourceBundle load(String name)
	{
		try
		{
			return (ResourceBundle)Class.forName(name).newInstance();
		}
		catch (Throwable e)
		{
			System.err.println("ResManager: no bundle " + name + " (" + e + ")");
			return null;
		}
	}

	public void registerBundleNow(String name)
	{
		if (name == null || byName.containsKey(name)) return;
		ResourceBundle b = load(name);
		if (b == null) byName.put(name, Boolean.FALSE);	// tried once
		else registerBundleNow(b);
	}

	public synchronized void registerBundleNow(ResourceBundle bundle)
	{
		if (bundle == null) return;
		String name = bundle.getClass().getName();
		if (byName.containsKey(name)) return;
		byName.put(name, bundle);
		bundles.addElement(bundle);
	}

	/** The keys of the registered bundle of that class name (with its includes). */
	public Enumeration keys(String bundleName)
	{
		Object b = byName.get(bundleName);
		return b instanceof ResourceBundle ? ((ResourceBundle)b).getKeys() : new Vector().elements();
	}

	public synchronized Object getObject(String key)
	{
		if (key == null) return null;
		for (int i = 0; i < bundles.size(); i++)
		{
			try { return ((ResourceBundle)bundles.elementAt(i)).getObject(key); }
			catch (MissingResourceException e) {}
		}
		return null;
	}

	/** The value of the key as a string, or null if no bundle has it. */
	public String get(String key)
	{
		Object o = getObject(key);
		return o == null ? null : o.toString();
	}

	public synchronized void dispose()
	{
		bundles.removeAllElements();
		byName.clear();
	}
}
