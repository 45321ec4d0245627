/*
 * Lists the outgoing call speeds 64kbps and 56kbps, with labels taken from the core string table.
 * The string constructor builds the list, then selects the given key unmodified.
 */
package shiva.nm.primitives.ap;

import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.LCaseConStringTable;
import shiva.nm.utilities.Helpers;

public class APISDNOutgoingCallTypes extends LCaseConStringTable {

	public APISDNOutgoingCallTypes() {
		add("64kbps", ( (StringTableObject)Helpers.coreStringTable()).get("IDS_64KBPS") );
		add("56kbps", ( (StringTableObject)Helpers.coreStringTable()).get("IDS_56KBPS") );
	}

	public APISDNOutgoingCallTypes(String value) {
		this();
		select(value);
		setModified(false);
	}

}
