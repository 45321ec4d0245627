/*
 * Lists four T1 signaling types with labels from the core string table, with RobbedBit as the
 * default.
 */
package shiva.nm.primitives.lras;

import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

public class LRASShivaT1SignalingTypes extends ConStringTable{

    public LRASShivaT1SignalingTypes() {
		    add("RobbedBit", ((StringTableObject)Helpers.coreStringTable()).get("IDS_ROBBEDBIT"));
		    add("R1",        ((StringTableObject)Helpers.coreStringTable()).get("IDS_R1"));
		    add("PRI",       ((StringTableObject)Helpers.coreStringTable()).get("IDS_PRI"));
		    // The "None" key shows the IDS_SIG_FRAME_RELAY label rather than a generic none
		    // string, so the stored key and the displayed text differ.
		    add("None",      ((StringTableObject)Helpers.coreStringTable()).get("IDS_SIG_FRAME_RELAY"));
		    setDefault("RobbedBit");
    }

    public LRASShivaT1SignalingTypes(String key) {
		    this();
	      select(key);
    }
}
