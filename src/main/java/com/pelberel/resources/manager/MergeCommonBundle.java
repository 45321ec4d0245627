package com.pelberel.resources.manager;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * A bundle holding only the entries that the bundles merged into it have in
 * common (subclasses say what that means in mergeCommon). Only a bundle's own
 * entries are merged; other keys are looked up in the includes of the first one.
 */
public abstract class MergeCommonBundle extends ResourceBundle
{
	private String[][] entries;
	private boolean merged;
	private Vector includes = new Vector();

	/** The entries common to left and right, or null if none. */
	protected abstract String[][] mergeCommon(String[][] left, String[][] right);

	public void mergeBundle(ResourceBundle bundle)
	{
		Hashtable t = new Hashtable();
		if (bundle instanceof ListBundleWithInclude)
		{
			Object[][] c = ((ListBundleWithInclude)bundle).getContents();
			for (int i = 0; c != null && i < c.length; i++)
				if (c[i][0] instanceof String && c[i][1] instanceof String && ((String)c[i][0]).length() > 0) t.put(c[i][0], c[i][1]);
			String[] inc = ((ListBundleWithInclude)bundle).getIncludes();
			for (int i = 0; !merged && inc != null && i < inc.length; i++)
			{
				ResourceBundle b = ResManager.load(inc[i]);
				if (b != null) includes.addElement(b);
			}
		}
		else if (bundle != null)
			for (Enumeration k = bundle.getKeys(); k.hasMoreElements();)
			{
				String key = (String)k.nextElement();
				Object v = bundle.getObject(key);
				if (v instanceof String) t.put(key, v);
			}
		String[][] e = new String[t.size()][];
		int i = 0;
		for (Enumeration k = t.keys(); k.hasMoreElements(); i++)
		{
			String key = (String)k.nextElement();
			e[i] = new String[] { key, (String)t.get(key) };
		}
		if (!merged) entries = e;
		else if (hasEntries() && e.length > 0) entries = mergeCommon(entries, e);
		else entries = null;
		merged = true;
	}

	public boolean hasEntries()
	{
		return entries != null && entries.length > 0;
	}

	protected Object handleGetObject(String key)
	{
		for (int i = 0; entries != null && i < entries.length; i++)
			if (key.equals(entries[i][0])) return entries[i][1];
		for (int i = 0; i < includes.size(); i++)
		{
			ResourceBundle b = (ResourceBundle)includes.elementAt(i);
			if (b.containsKey(key)) return b.getObject(key);
		}
		return null;
	}

	/** The merged keys (not those of the includes). */
	public Enumeration getKeys()
	{
		Hashtable t = new Hashtable();
		for (int i = 0; entries != null && i < entries.length; i++) t.put(entries[i][0], entries[i][1]);
		return t.keys();
	}
}
