/*
 * Offers two clock modes, Standard and Terminal, labelled from the core string table, with
 * Standard as the default; the card constructor selects the given key afterwards.
 */
package shiva.nm.primitives.lras;

import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

public class LRASSerialClockMode extends ConStringTable
{
	public LRASSerialClockMode()
	{
		add("Standard", Helpers.coreStringTable().get("IDS_STANDARD"));
		add("Terminal", Helpers.coreStringTable().get("IDS_TERMINAL"));
		setDefault("Standard");
	}

	public LRASSerialClockMode(String card)
	{
		this();
		select(card);
	}
}
