/*
 * Lists the LRAS2 slot-card keys, each with a display label looked up from the core string table.
 * The keys share their spelling with values in LRAS2RealSlotCardTypes, such as Shiva_Dual_T1. The
 * keyed constructor builds the whole list and then selects the given key.
 */
package shiva.nm.primitives.lras2;

import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

public class LRAS2SlotCardTypes extends ConStringTable {
	
	public LRAS2SlotCardTypes(){
		// Each get result is cast to String, so a non-String value in the core table throws
		// ClassCastException here; a null value passes the cast.
		add("Tristate",			(String) Helpers.coreStringTable().get("IDS_Tristate"));
		add("Empty",			(String) Helpers.coreStringTable().get("IDS_Empty"));
		add("Shiva_CPU060_v1",			(String) Helpers.coreStringTable().get("IDS_SHIVA_CPU060"));
		add("Shiva_DMC_v1",			(String) Helpers.coreStringTable().get("IDS_SHIVA_DMC"));
		add("Shiva_Ethernet_v1",		(String) Helpers.coreStringTable().get("IDS_SHIVA_ETHERNET"));
		add("Shiva_Dual_T1",		(String) Helpers.coreStringTable().get("IDS_SHIVA_DUAL_T1"));
		add("Shiva_Dual_E1",		(String) Helpers.coreStringTable().get("IDS_SHIVA_DUAL_E1"));
		add("IBM_Token_Ring",		(String) Helpers.coreStringTable().get("IDS_IBM_TOKEN_RING"));
		add("Shiva_Lite_T1",		(String) Helpers.coreStringTable().get("IDS_SHIVA_LITE_T1"));
		add("Shiva_Lite_E1",		(String) Helpers.coreStringTable().get("IDS_SHIVA_LITE_E1"));
		add("Shiva_Dual_Serial",		(String) Helpers.coreStringTable().get("IDS_SHIVA_DUAL_SERIAL"));
		add("Shiva_DMC12_56K",		(String) Helpers.coreStringTable().get("IDS_SHIVA_DMC12_56K"));
		add("Shiva_Ethernet_10/100",		(String) Helpers.coreStringTable().get("IDS_SHIVA_ETHERNET_10100"));
	}
	
	public LRAS2SlotCardTypes(String key) {
		this();
		select(key);
	}
}
