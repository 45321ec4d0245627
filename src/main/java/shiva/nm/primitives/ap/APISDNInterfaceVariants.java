/*
 * Choice list with the keys "U" and "S/T". Unlike the other lists, its labels come from the static
 * StringTable.get.
 */
package shiva.nm.primitives.ap;

import shiva.nm.dialogs.locale.StringTable;
import shiva.nm.primitives.LCaseConStringTable;

public class APISDNInterfaceVariants extends LCaseConStringTable
{
	public APISDNInterfaceVariants() {
		add("U", StringTable.get("ID_ISDNINTERFACEVARIANT_U"));
		add("S/T", StringTable.get("ID_ISDNINTERFACEVARIANT_ST"));
	}
	public APISDNInterfaceVariants(String what) {
		this();
		select(what);
		// Cleared after select so the starting value does not count as an edit.
		setModified(false);
	}
}
