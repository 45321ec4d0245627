/*
 * Lists the two fill choices, ones and zeros, with labels taken from the core string table. The
 * string constructor selects the given key and clears the modified flag.
 */
package shiva.nm.primitives.ap;

import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.LCaseConStringTable;
import shiva.nm.utilities.Helpers;

public class APOnesZeros extends LCaseConStringTable {

	public APOnesZeros() {
		add("ones", ( (StringTableObject)Helpers.coreStringTable()).get("IDS_ONES") );
		add("zeros", ( (StringTableObject)Helpers.coreStringTable()).get("IDS_ZEROS") );
	}

	public APOnesZeros(String value) {
		this();
		select(value);
		setModified(false);
	}

}
