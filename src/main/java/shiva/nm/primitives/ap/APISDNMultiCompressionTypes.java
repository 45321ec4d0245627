/*
 * Lists the two choices bundle and link, with labels taken from the core string table. The string
 * constructor builds the list, then selects the given key and clears the modified flag.
 */
package shiva.nm.primitives.ap;

import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.LCaseConStringTable;
import shiva.nm.utilities.Helpers;

public class APISDNMultiCompressionTypes extends LCaseConStringTable {

	public APISDNMultiCompressionTypes() {
		add("bundle", ( (StringTableObject)Helpers.coreStringTable()).get("IDS_BUNDLE") );
		add("link", ( (StringTableObject)Helpers.coreStringTable()).get("IDS_LINK") );
	}

	public APISDNMultiCompressionTypes(String value) {
		this();
		select(value);
		setModified(false);
	}

}
