/*
 * Builds a two-entry choice list of T1 signaling types, RobbedBit and INC, each key paired with a
 * label fetched from the shared core string table, with RobbedBit as the default.
 */
package shiva.nm.primitives.lras;

import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

public class LRASShivaQuadT1SignalingTypes extends ConStringTable{

    public LRASShivaQuadT1SignalingTypes() {
		    add("RobbedBit", ((StringTableObject)Helpers.coreStringTable()).get("IDS_ROBBEDBIT"));
		    add("INC",       ((StringTableObject)Helpers.coreStringTable()).get("IDS_INC"));
		    setDefault("RobbedBit");
    }

    public LRASShivaQuadT1SignalingTypes(String key) {
		    this();
	      select(key);
    }
}
