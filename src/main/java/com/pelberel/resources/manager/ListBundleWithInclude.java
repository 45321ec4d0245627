package com.pelberel.resources.manager;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;

/**
 * A list bundle that also answers for the bundles it includes (by class name).
 * Its own entries come first, then those of its includes; as in a ListResourceBundle, a key
 * given again later (a subclass's entry merged after its parent's, a later include) wins.
 */
public abstract class ListBundleWithInclude extends ResourceBundle
{
	private Hashtable table;

	public abstract Object[][] getContents();

	public abstract String[] getIncludes();

	private synchronized Hashtable getTable()
	{
		if (table == null)
		{
			Hashtable t = new Hashtable();
			String[] inc = getIncludes();
			for (int i = 0; inc != null && i < inc.length; i++)
			{
				ResourceBundle b = ResManager.load(inc[i]);
				if (b == null) continue;
				for (Enumeration e = b.getKeys(); e.hasMoreElements();)
				{
					String k = (String)e.nextElement();
					t.put(k, b.getObject(k));
				}
			}
			Object[][] c = getContents();
			for (int i = 0; c != null && i < c.length; i++)
				if (c[i] != null && c[i][0] != null && c[i][1] != null) t.put(c[i][0], c[i][1]);
			table = t;
		}
		return table;
	}

	protected Object handleGetObject(String key)
	{
		return getTable().get(key);
	}

	public Enumeration getKeys()
	{
		return getTable().keys();
	}
}
