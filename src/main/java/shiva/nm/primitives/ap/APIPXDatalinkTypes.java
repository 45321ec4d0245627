/*
 * Choice list with the keys "ether2", "802.2", "802.3" and "snap", each labelled from the core
 * string table. The String constructor selects its argument.
 */
package shiva.nm.primitives.ap;

import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.LCaseConStringTable;
import shiva.nm.utilities.Helpers;

public class APIPXDatalinkTypes extends LCaseConStringTable
{
	public APIPXDatalinkTypes() {
		add("ether2",((StringTableObject)Helpers.coreStringTable()).get("IDS_IPXETHER2"));
		add("802.2",((StringTableObject)Helpers.coreStringTable()).get("IDS_IPX8022"));
		add("802.3",((StringTableObject)Helpers.coreStringTable()).get("IDS_IPX8023"));
		add("snap",((StringTableObject)Helpers.coreStringTable()).get("IDS_IPXSNAP"));
	}
	public APIPXDatalinkTypes(String what) {
		this();
		select(what);
		// Cleared after select so the starting value does not count as an edit.
		setModified(false);
	}
}
