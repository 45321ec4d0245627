/*
 * Lists the RIP type keys V1, V2, V2C and none with labels from the core string table, defaulting
 * to V1; the string constructor selects s after the table is filled.
 */
package shiva.nm.primitives.lras;

import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

public class LRASRIPTypes extends ConStringTable
{
	public LRASRIPTypes()
	{
		add("V1", Helpers.coreStringTable().get("IDS_V1"));
		add("V2", Helpers.coreStringTable().get("IDS_V2"));
		add("V2C", Helpers.coreStringTable().get("IDS_V2C"));
		add("none", Helpers.coreStringTable().get("IDS_NONE"));
		setDefault("V1");
	}

	public LRASRIPTypes(String s)
	{
		this();
		select(s);
	}
}
