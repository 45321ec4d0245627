/*
 * Lists the VPAC slot-card keys with labels fetched from the core string table; each value in
 * VPACRealSlotCardTypes, such as CPU_ENET, appears here as a key.
 */
package shiva.nm.primitives.vpac;

import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

public class VPACSlotCardTypes extends ConStringTable {
	
	public VPACSlotCardTypes(){
		add("Tristate",				(String) Helpers.coreStringTable().get("IDS_Tristate"));
		add("Empty",				(String) Helpers.coreStringTable().get("IDS_Empty"));
		add("CPU_ENET",				(String) Helpers.coreStringTable().get("IDS_SHIVA_CPUENET"));
		add("Quad_T1/PRI",			(String) Helpers.coreStringTable().get("IDS_SHIVA_Quad_T1_PRI"));
		add("Quad_E1/PRI",			(String) Helpers.coreStringTable().get("IDS_SHIVA_Quad_E1_PRI"));
		// This label comes from IDS_QUAD_SERIAL, a resource key named differently from the entry
		// it labels.
		add("Quad_v.35/x.21",		(String) Helpers.coreStringTable().get("IDS_QUAD_SERIAL"));
		add("DMC_32",				(String) Helpers.coreStringTable().get("IDS_SHIVA_DMC_32"));
		add("Common_Equip_Slot_5",	(String) Helpers.coreStringTable().get("IDS_SHIVA_COM_E_SLOT5"));
		add("Common_Equip_Slot_10",	(String) Helpers.coreStringTable().get("IDS_SHIVA_COM_E_SLOT10"));
	}
	
	public VPACSlotCardTypes(String key) {
		this();
		// Runs only after every entry is added, so any listed key can be selected.
		select(key);
	}
}
