/*
 * Choice list with the keys "high", "medium" and "low", each labelled from the core string table.
 * The String constructor selects its argument.
 */
package shiva.nm.primitives.ap;

import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.LCaseConStringTable;
import shiva.nm.utilities.Helpers;

public class APDemandTypes extends LCaseConStringTable
{
	public APDemandTypes() {
		add("high",((StringTableObject)Helpers.coreStringTable()).get("IDS_HIGH"));
		add("medium",((StringTableObject)Helpers.coreStringTable()).get("IDS_MEDIUM"));
		add("low",((StringTableObject)Helpers.coreStringTable()).get("IDS_LOW"));
	}
	public APDemandTypes(String what) {
		this();
		select(what);
		// Cleared after select so the starting value does not count as an edit.
		setModified(false);
	}
}
