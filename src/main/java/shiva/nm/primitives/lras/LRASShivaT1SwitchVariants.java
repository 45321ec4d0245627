/*
 * Lists twelve switch variant keys, defaulting to ATTCustom. Most labels come from the core string
 * table, built the same way as the sibling tables.
 */
package shiva.nm.primitives.lras;

import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

public class LRASShivaT1SwitchVariants extends ConStringTable{

    public LRASShivaT1SwitchVariants() {
		    add("ATTCustom",((StringTableObject)Helpers.coreStringTable()).get("IDS_ATTCustom"));
		    add("NTICustom",((StringTableObject)Helpers.coreStringTable()).get("IDS_NTICustom"));
		    add("NAT1",     ((StringTableObject)Helpers.coreStringTable()).get("IDS_NAT1"));
		    add("NAT2",     ((StringTableObject)Helpers.coreStringTable()).get("IDS_NAT2"));
		    add("JATE",     ((StringTableObject)Helpers.coreStringTable()).get("IDS_JATE"));
		    add("NET3",     ((StringTableObject)Helpers.coreStringTable()).get("IDS_NET3"));
		    add("NET5",     ((StringTableObject)Helpers.coreStringTable()).get("IDS_NET5"));
		    add("VN3",      ((StringTableObject)Helpers.coreStringTable()).get("IDS_VN3"));
		    add("CCITT",    ((StringTableObject)Helpers.coreStringTable()).get("IDS_CCITT"));
		    // CTR4 and 1TR6PRI use their key text as a literal label, so these two entries show
		    // the same text in every locale and need no string id.
		    add("CTR4",     "CTR4");
		    add("1TR6PRI",  "1TR6PRI");
		    add("TS014",    ((StringTableObject)Helpers.coreStringTable()).get("IDS_TS014"));
		    setDefault("ATTCustom");
    }

    /**
     * this() fills the table and sets the default first; select then applies the caller's key.
     */
    public LRASShivaT1SwitchVariants(String key) {
		    this();
	      select(key);
    }
}
