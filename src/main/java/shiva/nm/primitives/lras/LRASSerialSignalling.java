/*
 * Holds a single signalling key, None, labelled IDS_NONE, which is also the default; the card
 * constructor selects the given key.
 */
package shiva.nm.primitives.lras;

import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

public class LRASSerialSignalling extends ConStringTable
{
	public LRASSerialSignalling()
	{
		add("None", Helpers.coreStringTable().get("IDS_NONE"));
		setDefault("None");
	}

	public LRASSerialSignalling(String card)
	{
		this();
		select(card);
	}
}
