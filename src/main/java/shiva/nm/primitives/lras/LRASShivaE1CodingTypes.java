/*
 * Holds one E1 coding key, HDB3, which is also the default; the card constructor selects the given
 * key after the table is built.
 */
package shiva.nm.primitives.lras;

import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

//
// Coding types
//

public class LRASShivaE1CodingTypes extends ConStringTable
{
	public LRASShivaE1CodingTypes()
	{
		add("HDB3", Helpers.coreStringTable().get("IDS_HDB3"));
		setDefault("HDB3");
	}

	public LRASShivaE1CodingTypes(String card)
	{
		this();
		select(card);
	}
}
