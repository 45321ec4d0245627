/*
 * Choice list of eleven robbed-bit modes, each labelled from the core string table and defaulting
 * to WinkStart; the string constructor selects a stored key once all eleven are present.
 */
package shiva.nm.primitives.lras;

import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

public class LRASPrT1RobbedBits extends ConStringTable {
	public LRASPrT1RobbedBits() {
		super();
		// Labels come from three resource-key groups: the first three keys use IDS_ROBBEDBIT_EM_,
		// the next six IDS_ROBBEDBIT_FXS_ and the last two IDS_ROBBEDBIT_FXO_.
		add("WinkStart", ((StringTableObject)Helpers.coreStringTable()).get("IDS_ROBBEDBIT_EM_WS"));
		add("DelayDial", ((StringTableObject)Helpers.coreStringTable()).get("IDS_ROBBEDBIT_EM_DD"));
		add("ImmediateStart", ((StringTableObject)Helpers.coreStringTable()).get("IDS_ROBBEDBIT_EM_IS"));
		add("4ESSLoopStartWink", ((StringTableObject)Helpers.coreStringTable()).get("IDS_ROBBEDBIT_FXS_LSW"));
		add("4ESSLoopStartNoWink", ((StringTableObject)Helpers.coreStringTable()).get("IDS_ROBBEDBIT_FXS_LSNW"));
		add("4ESSGroundStartWink", ((StringTableObject)Helpers.coreStringTable()).get("IDS_ROBBEDBIT_FXS_GSW"));
		add("4ESSGroundStartNoWink", ((StringTableObject)Helpers.coreStringTable()).get("IDS_ROBBEDBIT_FXS_GSNW"));
		add("5ESSGroundStart", ((StringTableObject)Helpers.coreStringTable()).get("IDS_ROBBEDBIT_FXS_GS"));
		add("5ESSLoopStart", ((StringTableObject)Helpers.coreStringTable()).get("IDS_ROBBEDBIT_FXS_LS"));
		add("FXOLoopStart", ((StringTableObject)Helpers.coreStringTable()).get("IDS_ROBBEDBIT_FXO_LS"));
		add("FXOGroundStart", ((StringTableObject)Helpers.coreStringTable()).get("IDS_ROBBEDBIT_FXO_GS"));
		setDefault("WinkStart");
	}
	public LRASPrT1RobbedBits(String cardKey) {
		this();
		select(cardKey);
	}
}
