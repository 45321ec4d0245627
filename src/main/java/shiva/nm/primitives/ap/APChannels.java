/*
 * Choice list with the keys "1" and "2", each labelled from the core string table.
 */
package shiva.nm.primitives.ap;

import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.LCaseConStringTable;
import shiva.nm.utilities.Helpers;

public class APChannels extends LCaseConStringTable
{
	public APChannels() {
		add("1",((StringTableObject)Helpers.coreStringTable()).get("1"));
		add("2",((StringTableObject)Helpers.coreStringTable()).get("2"));
	}
	public APChannels(String what) {
		this();
		select(what);
		// Cleared after select so the starting value does not count as an edit.
		setModified(false);
	}
}
