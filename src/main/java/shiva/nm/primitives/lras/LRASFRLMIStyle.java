/*
 * Choice list with three keys, dte, dce and none, each labelled from the core string table and
 * defaulting to dte; the string constructor then selects a stored key in the finished table.
 */
package shiva.nm.primitives.lras;

import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

public class LRASFRLMIStyle extends ConStringTable {
    public LRASFRLMIStyle() {
        super();
     	add("dte", ((StringTableObject)Helpers.coreStringTable()).get("IDS_DTE"));
		add("dce", ((StringTableObject)Helpers.coreStringTable()).get("IDS_DCE"));
		add("none", ((StringTableObject)Helpers.coreStringTable()).get("IDS_NONE"));
        setDefault("dte");
    }
    public LRASFRLMIStyle(String nwName) {
        this();
        select(nwName);
    }
}
