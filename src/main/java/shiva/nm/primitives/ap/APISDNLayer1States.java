/*
 * Maps ISDN layer 1 state codes to display labels looked up from StringTable by resource ID. The
 * no-argument constructor fills the table in a fixed order: F1 to F8, then H0 to H12, then NA. The
 * string constructor reuses that table and then selects the given code.
 */
package shiva.nm.primitives.ap;

import shiva.nm.dialogs.locale.StringTable;
import shiva.nm.primitives.LCaseConStringTable;

public class APISDNLayer1States extends LCaseConStringTable {

	public APISDNLayer1States() {
		add("F1", StringTable.get("IDS_ISDNLAYER1INACTIVE"));
		add("F2", StringTable.get("IDS_ISDNLAYER1SENSING"));
		add("F3", StringTable.get("IDS_ISDNLAYER1DEACTIVATED"));
		add("F4", StringTable.get("IDS_ISDNLAYER1AWAITING"));
		add("F5", StringTable.get("IDS_ISDNLAYER1IDENTIFYING"));
		add("F6", StringTable.get("IDS_ISDNLAYER1SYNCHRONIZED"));
		add("F7", StringTable.get("IDS_ISDNLAYER1ACTIVATED"));
		add("F8", StringTable.get("IDS_ISDNLAYER1LOSTFRAMING"));
		add("H0", StringTable.get("IDS_ISDNLAYER1POWER"));
		add("H1", StringTable.get("IDS_ISDNLAYER1RESET"));
		add("H2", StringTable.get("IDS_ISDNLAYER1ALERTING"));
		add("H3", StringTable.get("IDS_ISDNLAYER1TRAINING"));
		add("H4", StringTable.get("IDS_ISDNLAYER1CONV"));
		add("H5", StringTable.get("IDS_ISDNLAYER1SW"));
		add("H6", StringTable.get("IDS_ISDNLAYER1ISW"));
		add("H7", StringTable.get("IDS_ISDNLAYER1PENDING"));
		add("H8", StringTable.get("IDS_ISDNLAYER1ACTIVE"));
		add("H9", StringTable.get("IDS_ISDNLAYER1PENDINGDEACT"));
		add("H10", StringTable.get("IDS_ISDNLAYER1TEAR"));
		add("H11", StringTable.get("IDS_ISDNLAYER1TE"));
		add("H12", StringTable.get("IDS_ISDNLAYER1RECRESET"));
		add("NA", StringTable.get("IDS_ISDNLAYER1NOTAPPLIC"));
	}

	public APISDNLayer1States(String value) {
		this();
		// Clearing the modified flag right after select leaves a freshly built instance marked as
		// unchanged, even though a value was selected.
		select(value);
		setModified(false);
	}

}
