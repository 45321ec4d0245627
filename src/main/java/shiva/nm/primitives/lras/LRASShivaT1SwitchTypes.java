/*
 * Lists eight T1 switch types keyed by short names with localized labels; the default is 5ESS, the
 * second entry, not the first.
 */
package shiva.nm.primitives.lras;

import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

public class LRASShivaT1SwitchTypes extends ConStringTable{

    public LRASShivaT1SwitchTypes() {
		    add("4ESS",    ((StringTableObject)Helpers.coreStringTable()).get("IDS_4ESS"));
		    add("5ESS",    ((StringTableObject)Helpers.coreStringTable()).get("IDS_5ESS"));
		    add("DMS100",  ((StringTableObject)Helpers.coreStringTable()).get("IDS_DMS100"));
		    add("DMS250",  ((StringTableObject)Helpers.coreStringTable()).get("IDS_DMS250"));
		    add("MD110T1", ((StringTableObject)Helpers.coreStringTable()).get("IDS_MD110T1"));
		    add("EWSD",    ((StringTableObject)Helpers.coreStringTable()).get("IDS_EWSD"));
        // The key and the label id differ here: key "NTT" looks up IDS_E1T1NTT, so code matching
        // on the key must use "NTT".
        add("NTT",     ((StringTableObject)Helpers.coreStringTable()).get("IDS_E1T1NTT"));
		    add("Other",   ((StringTableObject)Helpers.coreStringTable()).get("IDS_OTHER"));
		    setDefault("5ESS");
    }

    /**
     * Fills all eight entries and the default before select applies key.
     */
    public LRASShivaT1SwitchTypes(String key) {
		    this();
	      select(key);
    }
}
