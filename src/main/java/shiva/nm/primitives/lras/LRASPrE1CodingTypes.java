/*
 * Choice list holding a single key, HDB3, labelled from the core string table and set as the
 * default, so HDB3 is the only key a stored value can match.
 */
package shiva.nm.primitives.lras;

import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

public class LRASPrE1CodingTypes extends ConStringTable {
	public LRASPrE1CodingTypes() {
		super();
		add("HDB3", ((StringTableObject)Helpers.coreStringTable()).get("IDS_HDB3"));
		setDefault("HDB3");
	}
	public LRASPrE1CodingTypes(String cardKey) {
		this();
		select(cardKey);
	}
}
