/*
 * Builds a switch-variant list from fixed keys and core-string-table text, with ATTCustom as the
 * default, and the one-argument constructor selects a given key. Compared with the BRIRover
 * variants it adds NTICustom and has no JATE or 1TR6BRI entry.
 */
package shiva.nm.primitives.d56;

import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

public class D56BRISwitchVariants extends ConStringTable{
    public D56BRISwitchVariants(){
        add("ATTCustom", ((StringTableObject)Helpers.coreStringTable()).get("IDS_ATTCustom"));
        // NTICustom is the one key here that the BRIRover variant table lacks.
        add("NTICustom", ((StringTableObject)Helpers.coreStringTable()).get("IDS_NTICustom"));
        add("NAT1", ((StringTableObject)Helpers.coreStringTable()).get("IDS_NAT1"));
        add("NAT2", ((StringTableObject)Helpers.coreStringTable()).get("IDS_NAT2"));
        add("NET3", ((StringTableObject)Helpers.coreStringTable()).get("IDS_NET3"));
        add("CCITT", ((StringTableObject)Helpers.coreStringTable()).get("IDS_CCITT"));
        add("TS013", ((StringTableObject)Helpers.coreStringTable()).get("IDS_TS013"));
        setDefault("ATTCustom");

    }
    public D56BRISwitchVariants(String cardKey){
        this();
        // this() fills all seven entries and the default before select is given the key.
        select(cardKey);
    }
}
