/*
 * Choice list with the keys "singlehost", "multihost" and "disabled", each labelled from the core
 * string table. The String constructor selects its argument.
 */
package shiva.nm.primitives.ap;

import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.LCaseConStringTable;
import shiva.nm.utilities.Helpers;

public class APDIATTypes extends LCaseConStringTable
{
	public APDIATTypes() {
		add("singlehost",((StringTableObject)Helpers.coreStringTable()).get("IDS_SINGLEHOST"));
		add("multihost",((StringTableObject)Helpers.coreStringTable()).get("IDS_MULTIHOST"));
		add("disabled",((StringTableObject)Helpers.coreStringTable()).get("IDS_DISABLED"));
	}
	public APDIATTypes(String what) {
		this();
		select(what);
		// Cleared after select so the starting value does not count as an edit.
		setModified(false);
	}
}
