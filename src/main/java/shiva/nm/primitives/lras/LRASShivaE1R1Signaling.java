/*
 * Holds one R1 signaling key, Turkey, labelled from the core string table, which is also the
 * default; the string constructor selects s afterwards.
 */
package shiva.nm.primitives.lras;

import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

//
// R1 signaling types
//
public class LRASShivaE1R1Signaling extends ConStringTable
{
	public LRASShivaE1R1Signaling()
	{
		add("Turkey", Helpers.coreStringTable().get("IDS_R1TURKEY"));
		setDefault("Turkey");
	}

	public LRASShivaE1R1Signaling(String s)
	{
		this();
		select(s);
	}
}
