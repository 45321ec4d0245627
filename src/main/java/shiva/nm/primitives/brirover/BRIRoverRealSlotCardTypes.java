/*
 * Maps lowercase slot-card keys to display labels written directly in the code, not fetched from
 * the string table, and sets no default. Each of the seven labels, such as Shiva_Six_BRI for
 * shiva_six_bri, also appears as a key in BRIRoverSlotCardTypes.
 */
package shiva.nm.primitives.brirover;

import shiva.nm.primitives.ConStringTable;

public class BRIRoverRealSlotCardTypes extends ConStringTable{
    public BRIRoverRealSlotCardTypes() {
        add("tristate", "Tristate");
        add("empty", "Empty");
        add("shiva_ethernet_860", "Shiva_Ethernet_860");
        add("shiva_six_bri", "Shiva_Six_BRI");
        add("shiva_six_bri_u", "Shiva_Six_BRI_U");
        add("shiva_6v90_simm", "Shiva_6V90_SIMM");
        add("shiva_cpu860_v1", "Shiva_CPU860_V1");
    }

    public BRIRoverRealSlotCardTypes(String cardKey) {
        this();
        // this() adds all seven entries before select receives the key.
        select(cardKey);
    }
}
