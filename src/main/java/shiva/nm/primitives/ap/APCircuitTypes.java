/*
 * Choice list with the keys "permanent" and "demand", each labelled from the core string table.
 */
package shiva.nm.primitives.ap;

import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.LCaseConStringTable;
import shiva.nm.utilities.Helpers;

public class APCircuitTypes extends LCaseConStringTable
{
	public APCircuitTypes() {
		add("permanent",((StringTableObject)Helpers.coreStringTable()).get("IDS_PERMANENT"));
		add("demand",((StringTableObject)Helpers.coreStringTable()).get("IDS_DEMAND"));
	}
	public APCircuitTypes(String what) {
		this();
		select(what);
		// Cleared after select so the starting value does not count as an edit.
		setModified(false);
	}
}
