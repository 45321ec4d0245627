/*
 * Lists the three permanent types 64s, s01 and s02, with labels taken from the core string table.
 * The string constructor builds the list, then selects the given key and clears the modified flag.
 */
package shiva.nm.primitives.ap;

import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.LCaseConStringTable;
import shiva.nm.utilities.Helpers;

public class APISDNPermanentTypes extends LCaseConStringTable {

	public APISDNPermanentTypes() {
		add("64s", ( (StringTableObject)Helpers.coreStringTable()).get("IDS_PERMANENT64S"));
		add("s01", ( (StringTableObject)Helpers.coreStringTable()).get("IDS_PERMANENTS01"));
		add("s02", ( (StringTableObject)Helpers.coreStringTable()).get("IDS_PERMANENTS02"));
	}

	public APISDNPermanentTypes(String value) {
		this();
		select(value);
		setModified(false);
	}

}
