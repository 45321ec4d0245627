/*
 * Extends the PRI personality table with six T1 personality keys and their localized labels,
 * defaulting to 5ESS/ATTCUSTOM. getAdditionalParameter turns the current selection into an extra
 * setting string.
 */
package shiva.nm.primitives.lras;

import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.utilities.Helpers;

public class LRASShivaT1PRIPersonnality extends LRASPRIPersonnality{

    public LRASShivaT1PRIPersonnality() {
		    add("5ESS/ATTCUSTOM",           ((StringTableObject)Helpers.coreStringTable()).get("IDS_5ESS_ATTCUSTOM"));
		    add("DMS250/NTICUSTOM",         ((StringTableObject)Helpers.coreStringTable()).get("IDS_DMS250_NTICUSTOM"));
		    add("DMS250/NTICUSTOM/MERIDIAN",((StringTableObject)Helpers.coreStringTable()).get("IDS_NORTEL_MERIDIAN"));
		    add("5ESS/NAT2",                ((StringTableObject)Helpers.coreStringTable()).get("IDS_5ESS_NAT2"));
		    add("NTT/JATE",                 ((StringTableObject)Helpers.coreStringTable()).get("IDS_NTT_JATE"));
		    add("OTHER/CCITT",              ((StringTableObject)Helpers.coreStringTable()).get("IDS_OTHER_CCITT"));
		    setDefault("5ESS/ATTCUSTOM");
    }

    public LRASShivaT1PRIPersonnality(String key) {
		    this();
	      select(key);
    }

    // Extra parameter needed only for the Meridian personality
    public String getAdditionalParameter() {
        // Compares the selected index with the Meridian key's position, so "MERIDIAN=1" comes back
        // only while that entry is selected and null for every other personality; callers must
        // cope with the null.
        if (getIndex() == indexOf("DMS250/NTICUSTOM/MERIDIAN"))
            return "MERIDIAN=1";
        else
            return null;
    }
}
