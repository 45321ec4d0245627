/*
 * Choice list with the keys "multipoint", "point", "teipoint" and "permanent", each labelled from
 * the core string table. The String constructor selects its argument.
 */
package shiva.nm.primitives.ap;

import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.LCaseConStringTable;
import shiva.nm.utilities.Helpers;

public class APISDNConnectionTypes extends LCaseConStringTable
{
	public APISDNConnectionTypes() {
		add("multipoint",((StringTableObject)Helpers.coreStringTable()).get("IDS_MULTIPOINT"));
		add("point",((StringTableObject)Helpers.coreStringTable()).get("IDS_POINT"));
		add("teipoint",((StringTableObject)Helpers.coreStringTable()).get("IDS_TEIPOINT"));
		add("permanent",((StringTableObject)Helpers.coreStringTable()).get("IDS_PERMANENT"));
	}
	public APISDNConnectionTypes(String what) {
		this();
		select(what);
		// Cleared after select so the starting value does not count as an edit.
		setModified(false);
	}
}
