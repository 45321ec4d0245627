/*
 * Lists the three-way choice yes, no or na, with labels taken from the core string table. The
 * string constructor builds the list, then selects the given key and clears the modified flag.
 */
package shiva.nm.primitives.ap;

import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.LCaseConStringTable;
import shiva.nm.utilities.Helpers;

public class APYesNo extends LCaseConStringTable {

	public APYesNo() {
		add("yes", ( (StringTableObject)Helpers.coreStringTable()).get("IDS_YES"));
		add("no", ( (StringTableObject)Helpers.coreStringTable()).get("IDS_NO"));
		add("na", ((StringTableObject) Helpers.coreStringTable()).get("IDS_NA"));
	}

	public APYesNo(String value) {
		this();
		select(value);
		setModified(false);
	}

}
