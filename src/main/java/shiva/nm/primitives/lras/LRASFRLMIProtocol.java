/*
 * Builds the fixed choice list for a protocol setting: six wire keys, each paired with display
 * text fetched by resource key from the core string table, with ansi as the default key.
 */
package shiva.nm.primitives.lras;

import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

public class LRASFRLMIProtocol extends ConStringTable {
    public LRASFRLMIProtocol() {
    	super();
    	add("interim", ((StringTableObject)Helpers.coreStringTable()).get("IDS_INTERIM"));
    	add("oldansi", ((StringTableObject)Helpers.coreStringTable()).get("IDS_OLD_ANSI"));
    	add("ansi", ((StringTableObject)Helpers.coreStringTable()).get("IDS_ANSI"));
    	add("itu", ((StringTableObject)Helpers.coreStringTable()).get("IDS_Q933A"));
    	add("cisco", ((StringTableObject)Helpers.coreStringTable()).get("IDS_CISCO"));
    	add("ogof", ((StringTableObject)Helpers.coreStringTable()).get("IDS_OGOF"));
		setDefault("ansi");
    }
	public LRASFRLMIProtocol(String nwName) {
		this();
		// Runs after this(), so the table already holds all six keys when nwName is selected.
		select(nwName);
	}
}
