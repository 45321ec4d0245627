/*
 * Offers the line modes dte and dce with labels from the core string table, defaulting to dte; the
 * card constructor selects the given key after filling the table.
 */
package shiva.nm.primitives.lras;

import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

public class LRASSerialLineMode extends ConStringTable
{
	public LRASSerialLineMode()
	{
		add("dte", Helpers.coreStringTable().get("IDS_DTE"));
		add("dce", Helpers.coreStringTable().get("IDS_DCE"));
		setDefault("dte");
	}

	public LRASSerialLineMode(String card)
	{
		this();
		select(card);
	}
}
