/*
 * Config list accepting only LtoLDirdoRoute entries, whose duplicates match on destination, next
 * hop, netmask and metric; removeSame is shared with the sibling lists.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;

public class LtoLDirdoRouteList extends ConfigList
{
	public LtoLDirdoRouteList(ConfigListable container)
	{
		super(container);
	}

	protected boolean isValid(ConfigObject obj)
	{
		return obj instanceof LtoLDirdoRoute;
	}

	public void removeDuplicatesHelper(ConfigObject obj)
	{
		removeSame(this, obj, new String[] {"Destination", "NextHop", "Netmask", "Metric"});
	}

	/** Removes the entries whose fields named in keys read as obj's. */
	static void removeSame(ConfigList list, ConfigObject obj, String[] keys)
	{
		// The walk runs backwards, so removing entry i leaves the indexes still to visit
		// unchanged.
		for (int i = list.size() - 1; i >= 0; i--)
		{
			ConfigObject entry = list.elementAt(i);
			int k = 0;
			// Fields compare as strings, so two nulls match as "null"; k reaches keys.length only
			// when every key agrees.
			while (k < keys.length && String.valueOf(entry.get(keys[k])).equals(String.valueOf(obj.get(keys[k]))))
				k++;
			if (k == keys.length)
				list.removeElementAt(i);
		}
	}
}
