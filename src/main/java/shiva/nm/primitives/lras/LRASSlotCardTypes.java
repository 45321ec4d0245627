/*
 * Lists the seventeen slot card types, each keyed by a card identifier and labeled from the core
 * string table. Unlike most sibling tables, the constructor never calls setDefault, so no default
 * key is named here.
 */
package shiva.nm.primitives.lras;

import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

public class LRASSlotCardTypes extends ConStringTable {

    public LRASSlotCardTypes() {
        // The order of add calls sets each entry's position, which index-based calls such as
        // getIndex and indexOf depend on; inserting an entry in the middle shifts every later one.
        add("Tristate",       ((StringTableObject)Helpers.coreStringTable()).get("IDS_Tristate"));
        add("Empty",          ((StringTableObject)Helpers.coreStringTable()).get("IDS_Empty"));
        add("Shiva_CPU060_v1",((StringTableObject)Helpers.coreStringTable()).get("IDS_SHIVA_CPU060"));
        add("Shiva_DMC_v1",   ((StringTableObject)Helpers.coreStringTable()).get("IDS_SHIVA_DMC"));
        add("Shiva_Ethernet_v1",((StringTableObject)Helpers.coreStringTable()).get("IDS_SHIVA_ETHERNET"));
        add("PRI_ISA24",      ((StringTableObject)Helpers.coreStringTable()).get("IDS_PRI_ISA24"));
        add("PRI_ISA32",      ((StringTableObject)Helpers.coreStringTable()).get("IDS_PRI_ISA32"));
        add("PRI_ISA48",      ((StringTableObject)Helpers.coreStringTable()).get("IDS_PRI_ISA48"));
        add("PRI_ISA64",      ((StringTableObject)Helpers.coreStringTable()).get("IDS_PRI_ISA64"));
        add("Shiva_Dual_T1",  ((StringTableObject)Helpers.coreStringTable()).get("IDS_SHIVA_DUAL_T1"));
        add("Shiva_Dual_E1",  ((StringTableObject)Helpers.coreStringTable()).get("IDS_SHIVA_DUAL_E1"));
        add("IBM_Token_Ring", ((StringTableObject)Helpers.coreStringTable()).get("IDS_IBM_TOKEN_RING"));
        add("Shiva_Lite_T1",  ((StringTableObject)Helpers.coreStringTable()).get("IDS_SHIVA_LITE_T1"));
        add("Shiva_Lite_E1",  ((StringTableObject)Helpers.coreStringTable()).get("IDS_SHIVA_LITE_E1"));
        add("Shiva_Dual_Serial",  ((StringTableObject)Helpers.coreStringTable()).get("IDS_SHIVA_DUAL_SERIAL"));
        add("Shiva_DMC12_56K",  ((StringTableObject)Helpers.coreStringTable()).get("IDS_SHIVA_DMC12_56K"));
        // The key keeps a slash, "Shiva_Ethernet_10/100", while its label id drops it as
        // IDS_SHIVA_ETHERNET_10100; code matching on the key must use the slash form.
        add("Shiva_Ethernet_10/100",  ((StringTableObject)Helpers.coreStringTable()).get("IDS_SHIVA_ETHERNET_10100"));
    }

    /**
     * Builds all seventeen entries, then selects key; with no default set, the selection comes
     * only from this call.
     */
    public LRASSlotCardTypes(String key) {
        this();
        select(key);
    }
}
