/*
 * Choice list of logging facilities keyed by decimal number strings, each labelled from the core
 * string table. The public int constants repeat the same numbers, so callers can compare against
 * INET, AUDIT and the rest, while the table stores the string form. The string constructor builds
 * the list, selects the stored key and then calls setModified(false).
 */
package shiva.nm.primitives.lras;

import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

public class LRASLogBufferFacilities extends ConStringTable {
	/**
	 * Each constant equals the numeric text of one add key below; 14 and 15 have no entry in
	 * either place.
	 */
	public static int DEFAULT = 1;
	public static int INIT = 8;
	public static int INET = 9;
	public static int ATALK = 10;
	public static int DNET = 11;
	public static int NW = 12;
	public static int AUDIT = 13;
	public static int SYSTEM = 16;
	public static int CONFIG = 17;
	public static int SERIAL = 18;
	public static int DIALOUT = 19;
	public static int LTL = 20;
	public static int CALLCONTROL = 21;
	public static int FILEIO = 22;
	public LRASLogBufferFacilities() {
		super();
		add("1", ((StringTableObject)Helpers.coreStringTable()).get("IDS_LogBufferFacility_Default"));
		add("8", ((StringTableObject)Helpers.coreStringTable()).get("IDS_LogBufferFacility_Init"));
		add("9", ((StringTableObject)Helpers.coreStringTable()).get("IDS_LogBufferFacility_IP"));
		add("10", ((StringTableObject)Helpers.coreStringTable()).get("IDS_LogBufferFacility_AT"));
		add("11", ((StringTableObject)Helpers.coreStringTable()).get("IDS_LogBufferFacility_DNET"));
		add("12", ((StringTableObject)Helpers.coreStringTable()).get("IDS_LogBufferFacility_NW"));
		add("13", ((StringTableObject)Helpers.coreStringTable()).get("IDS_LogBufferFacility_Audit"));
		add("16", ((StringTableObject)Helpers.coreStringTable()).get("IDS_LogBufferFacility_System"));
		add("17", ((StringTableObject)Helpers.coreStringTable()).get("IDS_LogBufferFacility_Config"));
		add("18", ((StringTableObject)Helpers.coreStringTable()).get("IDS_LogBufferFacility_Serial"));
		add("19", ((StringTableObject)Helpers.coreStringTable()).get("IDS_LogBufferFacility_DialOut"));
		add("20", ((StringTableObject)Helpers.coreStringTable()).get("IDS_LogBufferFacility_LTL"));
		add("21", ((StringTableObject)Helpers.coreStringTable()).get("IDS_LogBufferFacility_CC"));
		add("22", ((StringTableObject)Helpers.coreStringTable()).get("IDS_LogBufferFacility_FileIO"));
	}

	public LRASLogBufferFacilities(String enc)
	{
		this();
		select(enc);
		// Called last, after select, so a value loaded through this constructor does not leave the
		// flag set; the sibling tables here do not do this.
		setModified(false);
	}
}
