/*
 * Builds the slot-card choices, pairing keys that match D56RealSlotCardTypes labels with text from
 * the core string table, and the one-argument constructor selects a given key. Each key appears
 * once, with no prefixed copies as in the BRIRover table, and the constructor sets no default.
 */
package shiva.nm.primitives.d56;

import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

public class D56SlotCardTypes extends ConStringTable{
    public D56SlotCardTypes() {
        add("Tristate", ((StringTableObject )Helpers.coreStringTable()).get("IDS_Tristate"));
        add("Empty", ((StringTableObject )Helpers.coreStringTable()).get("IDS_Empty"));
        add("Shiva_CPU060_v1", ((StringTableObject )Helpers.coreStringTable()).get("IDS_SHIVA_CPU060"));
        add("Shiva_Ethernet_v1", ((StringTableObject )Helpers.coreStringTable()).get("IDS_SHIVA_ETHERNET"));
        // Entries are not in the same order as in D56RealSlotCardTypes; here DMC comes before the
        // Lite cards.
        add("Shiva_DMC_v1", ((StringTableObject )Helpers.coreStringTable()).get("IDS_SHIVA_DMC"));
        add("Shiva_DMC12_56K", ((StringTableObject )Helpers.coreStringTable()).get("IDS_SHIVA_DMC12_56K"));
        add("Shiva_Lite_T1", ((StringTableObject )Helpers.coreStringTable()).get("IDS_SHIVA_LITE_T1"));
        add("Shiva_Lite_E1", ((StringTableObject )Helpers.coreStringTable()).get("IDS_SHIVA_LITE_E1"));
        // The key keeps the slash in 10/100, while its identifier IDS_SHIVA_ETHERNET_10100 drops
        // it.
        add("Shiva_Ethernet_10/100", ((StringTableObject )Helpers.coreStringTable()).get("IDS_SHIVA_ETHERNET_10100"));
    }

    public D56SlotCardTypes(String cardKey){
        this();
        select(cardKey);
    }
}
