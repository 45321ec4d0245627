/*
 * Offers two conformance choices, with the first key as the default; the keyed constructor selects
 * a given key after the table is filled.
 */
package shiva.nm.primitives.lras;

import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

/**
Conformance types supported by Frame Relay commands
*/

public class LRASFRConformance extends ConStringTable
{
	public LRASFRConformance()
	{
		add("sprint", Helpers.coreStringTable().get("IDS_SPRINT"));
		add("none", Helpers.coreStringTable().get("IDS_NONE"));
		// Set after both adds, so the default names a key that already exists.
		setDefault("sprint");
	}

	public LRASFRConformance(String key)
	{
		this();
		select(key);
	}
}
