/*
 * Lists the SAP modes broadcast, triggered and off. The label for off comes from the same IDS_OFF
 * entry that APOnOff uses. The string constructor builds the list, then selects the given key
 * unmodified.
 */
package shiva.nm.primitives.ap;

import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.LCaseConStringTable;
import shiva.nm.utilities.Helpers;

public class APSAPModes extends LCaseConStringTable {

	public APSAPModes() {
		add("broadcast", ( (StringTableObject)Helpers.coreStringTable()).get("IDS_SAPBROADCAST") );
		add("triggered", ( (StringTableObject)Helpers.coreStringTable()).get("IDS_SAPTRIGGERED") );
		add("off", ( (StringTableObject)Helpers.coreStringTable()).get("IDS_OFF") );
	}

	public APSAPModes(String value) {
		this();
		select(value);
		setModified(false);
	}

}
