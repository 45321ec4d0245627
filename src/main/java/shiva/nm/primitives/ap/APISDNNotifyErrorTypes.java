/*
 * Lists the error types reset-request and config-request, with labels taken from the core string
 * table. The string constructor builds the list, then selects the given key unmodified.
 */
package shiva.nm.primitives.ap;

import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.LCaseConStringTable;
import shiva.nm.utilities.Helpers;

public class APISDNNotifyErrorTypes extends LCaseConStringTable {

	public APISDNNotifyErrorTypes() {
		add("reset-request", ( (StringTableObject)Helpers.coreStringTable()).get("IDS_RESETREQ") );
		add("config-request", ( (StringTableObject)Helpers.coreStringTable()).get("IDS_CONFIGREQ") );
	}

	public APISDNNotifyErrorTypes(String value) {
		this();
		select(value);
		setModified(false);
	}

}
