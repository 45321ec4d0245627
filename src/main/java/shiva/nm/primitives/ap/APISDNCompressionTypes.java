/*
 * Choice list of five keys, each labelled from the core string table: "disabled", "negotiate",
 * "predictor", "spider" and "stac". The String constructor selects its argument.
 */
package shiva.nm.primitives.ap;

import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.LCaseConStringTable;
import shiva.nm.utilities.Helpers;

public class APISDNCompressionTypes extends LCaseConStringTable
{
	public APISDNCompressionTypes() {
		add("disabled",((StringTableObject)Helpers.coreStringTable()).get("IDS_DISABLED"));
		// The key is "negotiate", while its label ID is IDS_NEGOTIATED, so the two names differ
		// here.
		add("negotiate",((StringTableObject)Helpers.coreStringTable()).get("IDS_NEGOTIATED"));
		add("predictor",((StringTableObject)Helpers.coreStringTable()).get("IDS_PREDICTOR"));
		add("spider",((StringTableObject)Helpers.coreStringTable()).get("IDS_SPIDER"));
		add("stac",((StringTableObject)Helpers.coreStringTable()).get("IDS_STAC"));
	}
	public APISDNCompressionTypes(String what) {
		this();
		select(what);
		// Cleared after select so the starting value does not count as an edit.
		setModified(false);
	}
}
