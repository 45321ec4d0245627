/*
 * Choice list with the keys "disabled", "accept" and "request", each labelled from the core string
 * table. The String constructor selects its argument.
 */
package shiva.nm.primitives.ap;

import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.LCaseConStringTable;
import shiva.nm.utilities.Helpers;

public class APISDNCallbackTypes extends LCaseConStringTable
{
	public APISDNCallbackTypes() {
		add("disabled",((StringTableObject)Helpers.coreStringTable()).get("IDS_DISABLED"));
		add("accept",((StringTableObject)Helpers.coreStringTable()).get("IDS_ACCEPT"));
		add("request",((StringTableObject)Helpers.coreStringTable()).get("IDS_REQUEST"));
	}
	public APISDNCallbackTypes(String what) {
		this();
		select(what);
		// Cleared after select so the starting value does not count as an edit.
		setModified(false);
	}
}
