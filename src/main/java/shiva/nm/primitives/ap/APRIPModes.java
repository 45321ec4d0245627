/*
 * Lists the RIP modes standard, triggered and off. The label for off comes from the same IDS_OFF
 * entry that APOnOff uses. The string constructor builds the list, then selects the given key
 * unmodified.
 */
package shiva.nm.primitives.ap;

import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.LCaseConStringTable;
import shiva.nm.utilities.Helpers;

public class APRIPModes extends LCaseConStringTable {

	public APRIPModes() {
		add("standard", ( (StringTableObject)Helpers.coreStringTable()).get("IDS_RIPSTANDARD") );
		add("triggered", ( (StringTableObject)Helpers.coreStringTable()).get("IDS_RIPTRIGGERED") );
		add("off", ( (StringTableObject)Helpers.coreStringTable()).get("IDS_OFF") );
	}

	public APRIPModes(String value) {
		this();
		select(value);
		setModified(false);
	}

}
