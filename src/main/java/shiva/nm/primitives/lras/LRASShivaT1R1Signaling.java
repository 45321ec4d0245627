/*
 * Lists the two R1 signaling variants, Taiwan and CCITT, with localized labels and Taiwan as the
 * default; the keyed constructor builds the full list before calling select.
 */
package shiva.nm.primitives.lras;

import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

public class LRASShivaT1R1Signaling extends ConStringTable{

    public LRASShivaT1R1Signaling() {
		    add("Taiwan", ((StringTableObject)Helpers.coreStringTable()).get("IDS_R1TAIWAN"));
		    add("CCITT",  ((StringTableObject)Helpers.coreStringTable()).get("IDS_R1CCITT"));

		    setDefault("Taiwan");
    }

    public LRASShivaT1R1Signaling(String key) {
	      this();
	      select(key);
    }
}
