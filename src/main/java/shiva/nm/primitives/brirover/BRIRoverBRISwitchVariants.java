/*
 * Builds the list of switch-variant choices for a BRI card, pairing each fixed key with text
 * looked up by IDS_ identifier in the core string table, and names ATTCustom as the default; the
 * one-argument constructor then selects a given key.
 */
package shiva.nm.primitives.brirover;

import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

public class BRIRoverBRISwitchVariants extends ConStringTable{
    public BRIRoverBRISwitchVariants(){
        add("ATTCustom", ((StringTableObject)Helpers.coreStringTable()).get("IDS_ATTCustom"));
        add("NAT1", ((StringTableObject)Helpers.coreStringTable()).get("IDS_NAT1"));
        add("NAT2", ((StringTableObject)Helpers.coreStringTable()).get("IDS_NAT2"));
        add("JATE", ((StringTableObject)Helpers.coreStringTable()).get("IDS_JATE"));
        add("NET3", ((StringTableObject)Helpers.coreStringTable()).get("IDS_NET3"));
        add("CCITT", ((StringTableObject)Helpers.coreStringTable()).get("IDS_CCITT"));
        add("TS013", ((StringTableObject)Helpers.coreStringTable()).get("IDS_TS013"));
        // The key begins with a digit; keys are plain strings, so this needs no special handling
        // here.
        add("1TR6BRI", ((StringTableObject)Helpers.coreStringTable()).get("IDS_1TR6BRI"));
        setDefault("ATTCustom");

    }
    public BRIRoverBRISwitchVariants(String cardKey){
        // Delegating to this() fills the eight entries and the default before select runs.
        this();
        select(cardKey);
    }
}
