/*
 * Choice list of four framing keys labelled from the core string table, defaulting to None instead
 * of one of the framing keys.
 */
package shiva.nm.primitives.lras;

import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

public class LRASPrT1FramingTypes extends ConStringTable {
	public LRASPrT1FramingTypes() {
		super();
		add("T1ESF", ((StringTableObject)Helpers.coreStringTable()).get("IDS_T1ESF"));
		add("T1SF", ((StringTableObject)Helpers.coreStringTable()).get("IDS_T1SF"));
		add("T1ESFZBTSI", ((StringTableObject)Helpers.coreStringTable()).get("IDS_T1ESFZBTSI"));
		add("None", ((StringTableObject)Helpers.coreStringTable()).get("IDS_NONE"));
		setDefault("None");
	}
	public LRASPrT1FramingTypes(String cardKey) {
		this();
		// Runs after this() has added all four keys, so the stored key can be matched.
		select(cardKey);
	}
}
