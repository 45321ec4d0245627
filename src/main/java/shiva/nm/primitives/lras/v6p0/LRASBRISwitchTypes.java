/*
 * Builds the fixed list of BRI switch choices, each key paired with display text fetched from the
 * core string table, and marks 5ESS as the default.
 */
package shiva.nm.primitives.lras.v6p0;

import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

public class LRASBRISwitchTypes extends ConStringTable {
	
	public LRASBRISwitchTypes(){
		add("5ESS"   , (String) Helpers.coreStringTable().get("IDS_5ESS"));      
		add("DMS100" , (String) Helpers.coreStringTable().get("IDS_DMS100"));      
		add("EWSD"   , (String) Helpers.coreStringTable().get("IDS_EWSD"));      
		add("NTT"    , (String) Helpers.coreStringTable().get("IDS_E1NTT"));    
		add("Other"  , (String) Helpers.coreStringTable().get("IDS_OTHER"));    
	
		setDefault("5ESS");
	}
	
	public LRASBRISwitchTypes(String key) {
		// Fills the table first, so select can match the given key.
		this();
		select(key);
	}
}
