/*
 * Builds the list of call-type choices, pairing each fixed key with text from the core string
 * table, and names a default key; the one-argument constructor then selects the key it is given.
 */
package shiva.nm.primitives.brirover;

import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

public class BRIRoverCallTypes extends ConStringTable{
    public BRIRoverCallTypes() {
        add("Digital", ((StringTableObject) Helpers.coreStringTable()).get("IDS_DIGITAL"));
        add("DigitizedAnalog", ((StringTableObject) Helpers.coreStringTable()).get("IDS_DIGITIZED_ANALOG"));
        add("DigitalLeasedLine", ((StringTableObject) Helpers.coreStringTable()).get("IDS_DIGITAL_LEASED_LINE"));
        add("RAD110", ((StringTableObject) Helpers.coreStringTable()).get("IDS_RAD110"));
        add("RAD120", ((StringTableObject) Helpers.coreStringTable()).get("IDS_RAD120"));
        add("PIAFS", ((StringTableObject) Helpers.coreStringTable()).get("IDS_PIAFS"));

        // The default is DigitizedAnalog, the second of the six entries rather than the first.
        setDefault("DigitizedAnalog");
    }

    public BRIRoverCallTypes(String key) {
        // this() fills the table before select is given the key.
        this();
        select(key);
    }
}
