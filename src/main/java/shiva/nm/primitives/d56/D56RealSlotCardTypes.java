/*
 * Maps lowercase slot-card keys to labels written in the code, with no string-table lookup and no
 * default, and the one-argument constructor selects a given key. Most labels, such as
 * Shiva_Lite_T1, also appear as keys in D56SlotCardTypes.
 */
package shiva.nm.primitives.d56;

import shiva.nm.primitives.ConStringTable;

public class D56RealSlotCardTypes extends ConStringTable{
    public D56RealSlotCardTypes() {
        add("tristate", "Tristate");
        add("empty", "Empty");
        add("shiva_cpu060_v1", "Shiva_CPU060_v1");
        add("shiva_ethernet_v1", "Shiva_Ethernet_v1");
        // The key and label keep the slash in 10/100 as plain text.
        add("shiva_ethernet_10/100", "Shiva_Ethernet_10/100");
        add("shiva_dual_t1", "Shiva_Dual_T1");
        add("shiva_dual_e1", "Shiva_Dual_E1");
        add("shiva_lite_t1", "Shiva_Lite_T1");
        add("shiva_lite_e1", "Shiva_Lite_E1");
        add("shiva_dmc12_56k", "Shiva_DMC12_56K");
        add("shiva_dmc_v1", "Shiva_DMC_v1");
    }

    public D56RealSlotCardTypes(String cardKey) {
        this();
        // this() adds the eleven entries before select runs.
        select(cardKey);
    }
}
