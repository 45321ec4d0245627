/*
 * Choice list with the keys "enabled", "disabled" and "inactive", each labelled from the core
 * string table. The String constructor selects its argument.
 */
package shiva.nm.primitives.ap;

import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.LCaseConStringTable;
import shiva.nm.utilities.Helpers;

public class APISDNCircuitStates extends LCaseConStringTable
{
	public APISDNCircuitStates() {
		add("enabled",((StringTableObject)Helpers.coreStringTable()).get("IDS_ENABLED"));
		add("disabled",((StringTableObject)Helpers.coreStringTable()).get("IDS_DISABLED"));
		add("inactive",((StringTableObject)Helpers.coreStringTable()).get("IDS_INACTIVE"));
	}
	public APISDNCircuitStates(String what) {
		this();
		select(what);
		// Cleared after select so the starting value does not count as an edit.
		setModified(false);
	}
}
