/*
 * Choice list with the keys "snap" and "none", each labelled from the core string table. The
 * String constructor selects its argument.
 */
package shiva.nm.primitives.ap;

import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.LCaseConStringTable;
import shiva.nm.utilities.Helpers;

public class APISDNEncapsulationTypes extends LCaseConStringTable
{
	public APISDNEncapsulationTypes() {
		add("snap",((StringTableObject)Helpers.coreStringTable()).get("IDS_SNAP"));
		add("none",((StringTableObject)Helpers.coreStringTable()).get("IDS_NONE"));
	}
	public APISDNEncapsulationTypes(String what) {
		this();
		select(what);
		// Cleared after select so the starting value does not count as an edit.
		setModified(false);
	}
}
