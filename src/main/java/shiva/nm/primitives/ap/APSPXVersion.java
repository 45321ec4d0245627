/*
 * Lists the SPX version choices v1, v2 and piggyback, with labels taken from the core string
 * table. The string constructor builds the list, then selects the given key and clears the
 * modified flag.
 */
package shiva.nm.primitives.ap;

import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.LCaseConStringTable;
import shiva.nm.utilities.Helpers;

public class APSPXVersion extends LCaseConStringTable {

	public APSPXVersion() {
		add("v1", ( (StringTableObject)Helpers.coreStringTable()).get("IDS_SPXV1") );
		add("v2", ( (StringTableObject)Helpers.coreStringTable()).get("IDS_SPXV2") );
		add("piggyback", ( (StringTableObject)Helpers.coreStringTable()).get("IDS_SPXPIGGYBACK") );
	}

	public APSPXVersion(String value) {
		this();
		select(value);
		setModified(false);
	}

}
