/*
 * Offers three T1 framing keys with localized labels; the "None" key reuses the generic IDS_NONE
 * string. The keyed constructor runs the list-building constructor first, then selects the given
 * key.
 */
package shiva.nm.primitives.lras;

import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

public class LRASShivaT1FramingTypes extends ConStringTable{

    public LRASShivaT1FramingTypes() {
		    add("T1ESF", ((StringTableObject)Helpers.coreStringTable()).get("IDS_T1ESF"));
		    add("T1SF",  ((StringTableObject)Helpers.coreStringTable()).get("IDS_T1SF"));
        add("None",  ((StringTableObject)Helpers.coreStringTable()).get("IDS_NONE"));
		    setDefault("T1ESF");
    }

    public LRASShivaT1FramingTypes(String key) {
		    this();
	      select(key);
    }
}
