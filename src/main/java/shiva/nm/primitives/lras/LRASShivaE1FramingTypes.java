/*
 * Lists three E1 framing keys with labels from the core string table; None is the default even
 * though it is added last, and the card constructor selects a key afterwards.
 */
package shiva.nm.primitives.lras;

import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

public class LRASShivaE1FramingTypes extends ConStringTable
{
	public LRASShivaE1FramingTypes()
	{
		add("E1CRC4MF1", Helpers.coreStringTable().get("IDS_E1CRC4"));
		add("E1BF1", Helpers.coreStringTable().get("IDS_E1BF1"));
		add("None", Helpers.coreStringTable().get("IDS_NONE"));
		setDefault("None");
	}

	public LRASShivaE1FramingTypes(String card)
	{
		this();
		select(card);
	}
}
