/*
 * Choice list with the keys "primary", "default" and "listener", each labelled from the core
 * string table. The String constructor selects its argument.
 */
package shiva.nm.primitives.ap;

import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.LCaseConStringTable;
import shiva.nm.utilities.Helpers;

public class APISDNCircuitTypes extends LCaseConStringTable
{
	public APISDNCircuitTypes() {
		add("primary",((StringTableObject)Helpers.coreStringTable()).get("IDS_PRIMARY"));
		add("default",((StringTableObject)Helpers.coreStringTable()).get("IDS_DEFAULT"));
		add("listener",((StringTableObject)Helpers.coreStringTable()).get("IDS_LISTENER"));
	}
	public APISDNCircuitTypes(String what) {
		this();
		select(what);
		// Cleared after select so the starting value does not count as an edit.
		setModified(false);
	}
}
