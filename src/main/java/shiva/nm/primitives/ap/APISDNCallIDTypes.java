/*
 * Choice list with the keys "cli" and "ppp", each labelled from the core string table. The String
 * constructor selects its argument.
 */
package shiva.nm.primitives.ap;

import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.LCaseConStringTable;
import shiva.nm.utilities.Helpers;

public class APISDNCallIDTypes extends LCaseConStringTable
{
	public APISDNCallIDTypes() {
		add("cli",((StringTableObject)Helpers.coreStringTable()).get("IDS_CLI"));
		add("ppp",((StringTableObject)Helpers.coreStringTable()).get("IDS_PPP"));
	}
	public APISDNCallIDTypes(String what) {
		this();
		select(what);
		// Cleared after select so the starting value does not count as an edit.
		setModified(false);
	}
}
