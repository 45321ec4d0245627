/*
 * Holds five robbed-bit signaling modes, each keyed by a short name and labeled from the core
 * string table, with WinkStart as the default.
 */
package shiva.nm.primitives.lras;

import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

public class LRASShivaT1RobbedBits extends ConStringTable{

    public LRASShivaT1RobbedBits() {
		    add("WinkStart",      ((StringTableObject)Helpers.coreStringTable()).get("IDS_ROBBEDBIT_EM_WS"));
		    add("DelayDial",      ((StringTableObject)Helpers.coreStringTable()).get("IDS_ROBBEDBIT_EM_DD"));
		    add("ImmediateStart", ((StringTableObject)Helpers.coreStringTable()).get("IDS_ROBBEDBIT_EM_IS"));
		    add("5ESSGroundStart",((StringTableObject)Helpers.coreStringTable()).get("IDS_ROBBEDBIT_FXS_GS"));
		    add("5ESSLoopStart",  ((StringTableObject)Helpers.coreStringTable()).get("IDS_ROBBEDBIT_FXS_LS"));
		    setDefault("WinkStart");
    }

    /**
     * this() must run first so that all five entries and the default exist before select is
     * applied to key.
     */
    public LRASShivaT1RobbedBits(String key) {
		    this();
		    select(key);
    }
}
