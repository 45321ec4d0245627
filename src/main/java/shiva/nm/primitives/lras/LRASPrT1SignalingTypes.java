/*
 * Choice list of RobbedBit, PRI and None, defaulting to RobbedBit. As in the E1 list, None is
 * labelled with the IDS_SIG_FRAME_RELAY text.
 */
package shiva.nm.primitives.lras;

import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

public class LRASPrT1SignalingTypes extends ConStringTable {
	public LRASPrT1SignalingTypes() {
		super();
		add("RobbedBit", ((StringTableObject)Helpers.coreStringTable()).get("IDS_ROBBEDBIT"));
		add("PRI", ((StringTableObject)Helpers.coreStringTable()).get("IDS_PRI"));
		add("None", ((StringTableObject)Helpers.coreStringTable()).get("IDS_SIG_FRAME_RELAY"));
		setDefault("RobbedBit");
	}
	public LRASPrT1SignalingTypes(String cardKey) {
		this();
		select(cardKey);
	}
}
