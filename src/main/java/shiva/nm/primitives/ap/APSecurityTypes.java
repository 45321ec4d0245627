/*
 * Lists four security types, disabled, pap, chap and spap, each paired with a label from the core
 * string table. The string constructor builds the list, then selects the given key and clears the
 * modified flag, so that the starting value counts as unchanged.
 */
package shiva.nm.primitives.ap;

import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.LCaseConStringTable;
import shiva.nm.utilities.Helpers;

public class APSecurityTypes extends LCaseConStringTable {

	public APSecurityTypes() {
		add("disabled", ( (StringTableObject)Helpers.coreStringTable()).get("IDS_DISABLED") );
		add("pap", ( (StringTableObject)Helpers.coreStringTable()).get("IDS_PAP") );
		add("chap", ( (StringTableObject)Helpers.coreStringTable()).get("IDS_CHAP") );
		add("spap", ( (StringTableObject)Helpers.coreStringTable()).get("IDS_SPAP") );
	}

	public APSecurityTypes(String value) {
		this();
		select(value);
		setModified(false);
	}

}
