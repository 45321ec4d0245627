/*
 * Builds a two-entry list of T1 line coding keys, B8ZS and AMI, each labeled from the core string
 * table, with B8ZS as the default selection.
 */
package shiva.nm.primitives.lras;

import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

public class LRASShivaT1CodingTypes extends ConStringTable{

    public LRASShivaT1CodingTypes() {
	      add("B8ZS", ((StringTableObject)Helpers.coreStringTable()).get("IDS_B8ZS"));
	      add("AMI",  ((StringTableObject)Helpers.coreStringTable()).get("IDS_AMI"));
	      setDefault("B8ZS");
    }


    public LRASShivaT1CodingTypes(String key) {
	      this();
	      select(key);
    }
}
