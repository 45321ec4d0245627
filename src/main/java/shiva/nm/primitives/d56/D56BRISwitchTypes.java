/*
 * Builds a switch-type list with five of the BRIRover entries, leaving out 4ESS and DMS250,
 * pairing each key with text from the core string table and naming 5ESS as the default; the
 * one-argument constructor then selects a given key.
 */
package shiva.nm.primitives.d56;

import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

public class D56BRISwitchTypes extends ConStringTable{
    public D56BRISwitchTypes() {
        add("5ESS", ((StringTableObject)Helpers.coreStringTable()).get("IDS_5ESS"));
        add("DMS100", ((StringTableObject)Helpers.coreStringTable()).get("IDS_DMS100"));
        add("EWSD", ((StringTableObject)Helpers.coreStringTable()).get("IDS_EWSD"));
	// As in the BRIRover table, the NTT key reads IDS_E1NTT.
	add("NTT", ((StringTableObject)Helpers.coreStringTable()).get("IDS_E1NTT"));
        add("Other", ((StringTableObject)Helpers.coreStringTable()).get("IDS_OTHER"));
        setDefault("5ESS");
    }

    public D56BRISwitchTypes(String cardKey){
        this();
        // this() fills the entries and the default before select runs.
        select(cardKey);
    }
}
