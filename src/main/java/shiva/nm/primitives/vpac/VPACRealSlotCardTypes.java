/*
 * Maps raw VPAC card names to slot-card keys, with several names landing on the same key.
 */
package shiva.nm.primitives.vpac;

import shiva.nm.primitives.ConStringTable;

public class VPACRealSlotCardTypes extends ConStringTable {
	
	public VPACRealSlotCardTypes(){
		add("tristate",			"Tristate");
		// The empty string and empty both map to Empty, and cpu_enet: cpu joins cpu_enet under
		// CPU_ENET.
		add("",         		"Empty");
		add("empty",         	"Empty");
		add("cpu_enet",			"CPU_ENET");
		add("cpu_enet: cpu",	"CPU_ENET");
		add("quad_t1/pri",		"Quad_T1/PRI");
		add("quad_e1/pri",		"Quad_E1/PRI");
		add("dmc_32",			"DMC_32");
		add("common_equip_slot_5",		"Common_Equip_Slot_5");
		add("common_equip_slot_10",		"Common_Equip_Slot_10");
		add("quad_v.35/x.21",		"Quad_v.35/x.21");
	}
	
	public VPACRealSlotCardTypes(String key) {
		this();
		select(key);
	}
}
