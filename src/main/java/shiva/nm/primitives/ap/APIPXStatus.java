/*
 * Choice list with the single-letter keys "n" and "c", each labelled from the core string table.
 */
package shiva.nm.primitives.ap;

import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.LCaseConStringTable;
import shiva.nm.utilities.Helpers;

public class APIPXStatus extends LCaseConStringTable
{
	public APIPXStatus() {
		add("n",((StringTableObject)Helpers.coreStringTable()).get("IDS_IPXSTATUS_n"));
		add("c",((StringTableObject)Helpers.coreStringTable()).get("IDS_IPXSTATUS_c"));
	}
	public APIPXStatus(String what) {
		this();
		select(what);
		// Cleared after select so the starting value does not count as an edit.
		setModified(false);
	}
}
