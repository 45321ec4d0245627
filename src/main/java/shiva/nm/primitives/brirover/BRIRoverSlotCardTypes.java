/*
 * Builds the list of slot-card choices, pairing keys with text from the core string table, and the
 * one-argument constructor selects a given key. Each card type is entered twice, once with a
 * BRIRover_ prefix and once without, and both keys read the same IDS_ identifier, so either
 * spelling finds the same text. Unlike the switch-type tables, this constructor calls no
 * setDefault.
 */
package shiva.nm.primitives.brirover;

import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

public class BRIRoverSlotCardTypes extends ConStringTable{
    public BRIRoverSlotCardTypes() {
        add("Tristate", ((StringTableObject )Helpers.coreStringTable()).get("IDS_Tristate"));
        add("Empty", ((StringTableObject )Helpers.coreStringTable()).get("IDS_Empty"));
        // These five prefixed keys come first; the unprefixed keys below match the labels of
        // BRIRoverRealSlotCardTypes.
        add("BRIRover_Shiva_Ethernet_860", ((StringTableObject )Helpers.coreStringTable()).get("IDS_SHIVA_ETHERNET_860"));
        add("BRIRover_Shiva_Six_BRI", ((StringTableObject )Helpers.coreStringTable()).get("IDS_SHIVA_SIX_BRI"));
        add("BRIRover_Shiva_Six_BRI_U", ((StringTableObject )Helpers.coreStringTable()).get("IDS_SHIVA_SIX_BRI_U"));
        add("BRIRover_Shiva_6V90_SIMM", ((StringTableObject )Helpers.coreStringTable()).get("IDS_SHIVA_6V90_SIMM"));
        add("BRIRover_Shiva_CPU860_V1", ((StringTableObject )Helpers.coreStringTable()).get("IDS_SHIVA_CPU860_V1"));
	// From here each key repeats a prefixed one without BRIRover_, for example Shiva_Six_BRI and
	// BRIRover_Shiva_Six_BRI both read IDS_SHIVA_SIX_BRI.
	add("Shiva_Ethernet_860", ((StringTableObject )Helpers.coreStringTable()).get("IDS_SHIVA_ETHERNET_860"));
        add("Shiva_Six_BRI", ((StringTableObject )Helpers.coreStringTable()).get("IDS_SHIVA_SIX_BRI"));
        add("Shiva_Six_BRI_U", ((StringTableObject )Helpers.coreStringTable()).get("IDS_SHIVA_SIX_BRI_U"));
        add("Shiva_6V90_SIMM", ((StringTableObject )Helpers.coreStringTable()).get("IDS_SHIVA_6V90_SIMM"));
        add("Shiva_CPU860_V1", ((StringTableObject )Helpers.coreStringTable()).get("IDS_SHIVA_CPU860_V1"));
    }

    public BRIRoverSlotCardTypes(String cardKey){
        this();
        // With no default set, the result of this select rests only on the key passed in.
        select(cardKey);
    }
}
