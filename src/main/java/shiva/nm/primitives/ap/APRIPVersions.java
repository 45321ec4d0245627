/*
 * Lists the RIP version choices 1, 2 and compatible, with labels taken from the core string table.
 * Note that the keys 1 and 2 are strings, not numbers. The string constructor selects the given
 * key unmodified.
 */
package shiva.nm.primitives.ap;

import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.LCaseConStringTable;
import shiva.nm.utilities.Helpers;

public class APRIPVersions extends LCaseConStringTable {

	public APRIPVersions() {
		add("1", ( (StringTableObject)Helpers.coreStringTable()).get("IDS_RIPV1") );
		add("2", ( (StringTableObject)Helpers.coreStringTable()).get("IDS_RIPV2") );
		add("compatible", ( (StringTableObject)Helpers.coreStringTable()).get("IDS_RIPCOMPATIBLE") );
	}

	public APRIPVersions(String value) {
		this();
		select(value);
		setModified(false);
	}

}
