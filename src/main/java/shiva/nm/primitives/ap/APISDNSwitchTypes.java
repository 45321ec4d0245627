/*
 * Lists eight ISDN switch types, each paired with a label from the core string table. Unlike most
 * of the sibling tables, the keys here keep mixed case and punctuation, such as NI-1, EuroISDN and
 * HK-Taiwan. They are passed to add exactly as written.
 */
package shiva.nm.primitives.ap;

import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.LCaseConStringTable;
import shiva.nm.utilities.Helpers;

public class APISDNSwitchTypes extends LCaseConStringTable {

	public APISDNSwitchTypes() {
		add("NI-1", ( (StringTableObject)Helpers.coreStringTable()).get("IDS_NI1") );
		add("NI-2", ( (StringTableObject)Helpers.coreStringTable()).get("IDS_NI2") );
		add("ATT", ( (StringTableObject)Helpers.coreStringTable()).get("IDS_ATT"));
		add("EuroISDN", ( (StringTableObject)Helpers.coreStringTable()).get("IDS_EUROISDN") );
		add("Austel", ( (StringTableObject)Helpers.coreStringTable()).get("IDS_AUSTEL") );
		add("1TR6", ( (StringTableObject)Helpers.coreStringTable()).get("IDS_1TR6") );
		add("HK-Taiwan", ( (StringTableObject)Helpers.coreStringTable()).get("IDS_HKT") );
		add("NTT", ( (StringTableObject)Helpers.coreStringTable()).get("IDS_NTT") );
	}

	public APISDNSwitchTypes(String value) {
		this();
		select(value);
		// Clearing the modified flag after select makes the starting switch type count as
		// unchanged.
		setModified(false);
	}

}
