/*
 * Choice list with the keys "56k" and "64k", each labelled from the core string table. The String
 * constructor selects its argument.
 */
package shiva.nm.primitives.ap;

import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.LCaseConStringTable;
import shiva.nm.utilities.Helpers;

public class APISDNBearerCapability extends LCaseConStringTable
{
	public APISDNBearerCapability() {
		add("56k",((StringTableObject)Helpers.coreStringTable()).get("IDS_56K"));
		add("64k",((StringTableObject)Helpers.coreStringTable()).get("IDS_64K"));
	}
	public APISDNBearerCapability(String what) {
		this();
		select(what);
		// Cleared after select so the starting value does not count as an edit.
		setModified(false);
	}
}
