/*
 * Choice list with PRI as the default and a None key labelled with the IDS_SIG_FRAME_RELAY text.
 * PRI is also the encoding type for which LRASPRIPersonnality reads its stored switch values.
 */
package shiva.nm.primitives.lras;

import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

public class LRASPrE1SignalingTypes extends ConStringTable {
	public LRASPrE1SignalingTypes() {
		super();
		add("PRI", ((StringTableObject)Helpers.coreStringTable()).get("IDS_PRI"));
		add("None", ((StringTableObject)Helpers.coreStringTable()).get("IDS_SIG_FRAME_RELAY"));
		setDefault("PRI");
	}
	public LRASPrE1SignalingTypes(String cardKey) {
		this();
		select(cardKey);
	}
}
