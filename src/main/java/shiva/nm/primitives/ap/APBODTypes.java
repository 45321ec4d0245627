/*
 * Choice list with the keys "caller" and "both", each labelled from the core string table.
 */
package shiva.nm.primitives.ap;

import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.LCaseConStringTable;
import shiva.nm.utilities.Helpers;

public class APBODTypes extends LCaseConStringTable
{
	public APBODTypes() {
		add("caller",((StringTableObject)Helpers.coreStringTable()).get("IDS_CALLER"));
		add("both",((StringTableObject)Helpers.coreStringTable()).get("IDS_BOTH"));
	}
	public APBODTypes(String what) {
		this();
		select(what);
		// Cleared after select so the starting value does not count as an edit.
		setModified(false);
	}
}
