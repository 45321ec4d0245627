/*
 * Choice list of four permit and deny keys, each labelled from the core string table. Unlike most
 * sibling tables here, it never calls setDefault.
 */
package shiva.nm.primitives.lras;

import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

public class LRASIPFilterPermissions extends ConStringTable {
    public LRASIPFilterPermissions() {
        super();
		add("PERMIT_IN", ((StringTableObject)Helpers.coreStringTable()).get("IDS_PERMIT_IN"));
		add("PERMIT_OUT", ((StringTableObject)Helpers.coreStringTable()).get("IDS_PERMIT_OUT"));
		add("DENY_IN", ((StringTableObject)Helpers.coreStringTable()).get("IDS_DENY_IN"));
		add("DENY_OUT", ((StringTableObject)Helpers.coreStringTable()).get("IDS_DENY_OUT"));
    }
   	public LRASIPFilterPermissions(String nwName) {
		this();
   		// Runs only after this() has added all four keys, so any of them can be matched.
   		select(nwName);
    }
}
