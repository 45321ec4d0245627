/*
 * Lists the three-way choice on, off or na, with labels taken from the core string table. The
 * string constructor builds the list, then selects the given key and clears the modified flag.
 */
package shiva.nm.primitives.ap;

import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.LCaseConStringTable;
import shiva.nm.utilities.Helpers;

public class APOnOff extends LCaseConStringTable {

	public APOnOff() {
		add("on", ( (StringTableObject)Helpers.coreStringTable()).get("IDS_ON") );
		add("off", ( (StringTableObject)Helpers.coreStringTable()).get("IDS_OFF") );
		add("na", ( (StringTableObject)Helpers.coreStringTable()).get("IDS_NA") );
	}

	public APOnOff(String value) {
		this();
		select(value);
		setModified(false);
	}

}
