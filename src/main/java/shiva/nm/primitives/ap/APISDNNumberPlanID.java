/*
 * Lists the number plan IDs standard and e163/4, with labels taken from the core string table. The
 * string constructor builds the list, then selects the given key unmodified.
 */
package shiva.nm.primitives.ap;

import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.LCaseConStringTable;
import shiva.nm.utilities.Helpers;

public class APISDNNumberPlanID extends LCaseConStringTable {

	public APISDNNumberPlanID() {
		add("standard", ( (StringTableObject)Helpers.coreStringTable()).get("IDS_NUMPLANIDSTD") );
		add("e163/4", ( (StringTableObject)Helpers.coreStringTable()).get("IDS_NUMPLANIDE163/4") );
	}

	public APISDNNumberPlanID(String value) {
		this();
		select(value);
		setModified(false);
	}

}
