/*
 * Builds eight E1 switch type keys with labels from the core string table, defaulting to Other;
 * the card constructor selects the given key after the table is filled.
 */
package shiva.nm.primitives.lras;

import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

public class LRASShivaE1SwitchTypes extends ConStringTable
{
	public LRASShivaE1SwitchTypes()
	{
		add("4ESS", Helpers.coreStringTable().get("IDS_4ESS"));
		add("5ESS", Helpers.coreStringTable().get("IDS_5ESS"));
		add("DMS100", Helpers.coreStringTable().get("IDS_DMS100"));
		add("DMS250", Helpers.coreStringTable().get("IDS_DMS250"));
		// MD110E1 takes the place of the MD110T1 key used by the T1 switch type table.
		add("MD110E1", Helpers.coreStringTable().get("IDS_MD110E1"));
		add("EWSD", Helpers.coreStringTable().get("IDS_EWSD"));
		add("NTT", Helpers.coreStringTable().get("IDS_E1NTT"));
		add("Other", Helpers.coreStringTable().get("IDS_OTHER"));
		setDefault("Other");
	}

	public LRASShivaE1SwitchTypes(String card)
	{
		this();
		select(card);
	}
}
