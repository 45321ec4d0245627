/*
 * Two-way choice between "enabled" and "disabled", labelled from the core string table, that can
 * also be read and set as a boolean.
 */
package shiva.nm.primitives.ap;

import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.LCaseConStringTable;
import shiva.nm.utilities.Helpers;

public class APEnabledDisabled extends LCaseConStringTable
{
	public APEnabledDisabled() {
		add("enabled",((StringTableObject)Helpers.coreStringTable()).get("IDS_ENABLED"));
		add("disabled",((StringTableObject)Helpers.coreStringTable()).get("IDS_DISABLED"));
	}
	public APEnabledDisabled(String what) {
		this();
		select(what);
		// Cleared after select so the starting value does not count as an edit.
		setModified(false);
	}
	/**
	 * Compares the text form with "enabled" and ignores case, so any other selection reads as
	 * false.
	 */
	public boolean isTrue() {
		if(toString().equalsIgnoreCase("enabled"))
			return true;
		return false;
	}
	/**
	 * true maps to "enabled" and false to "disabled" through init.
	 */
	public void setValue(boolean val) {
		if(val)
			init("enabled");
		else
			init("disabled");
	}
}
