package shiva.nm.primitives.lras;

import shiva.nm.primitives.ConStringTable;

//
// LRAS Real Slot Card types
//
public class LRASRealSlotCardTypes extends ConStringTable
{
	/**
	 * Lists eighteen slot card keys, each with a label written out in the code rather than fetched
	 * from the core string table; no default is set here.
	 */
	public LRASRealSlotCardTypes()
	{
		add("tristate", "Tristate");
		add("empty", "Empty");
		add("shiva_cpu060_v1", "Shiva_CPU060_v1");
		add("shiva_dmc_v1", "Shiva_DMC_v1");
		add("shiva_ethernet_v1", "Shiva_Ethernet_v1");
		add("pri_isa24", "PRI_ISA24");
		add("pri_isa32", "PRI_ISA32");
		add("pri_isa48", "PRI_ISA48");
		add("pri_isa64", "PRI_ISA64");
		add("shiva_dual_t1", "Shiva_Dual_T1");
		add("shiva_dual_e1", "Shiva_Dual_E1");
		add("ibm_token_ring", "IBM_Token_Ring");
		add("shiva_lite_t1", "Shiva_Lite_T1");
		add("shiva_lite_e1", "Shiva_Lite_E1");
		add("shiva_dual_serial", "Shiva_Dual_Serial");
		add("quad_serial", "Quad_Serial");
		add("shiva_dmc12_56k", "Shiva_DMC12_56K");
		add("shiva_ethernet_10/100", "Shiva_Ethernet_10/100");
	}

	public LRASRealSlotCardTypes( String s )
	{
		// Builds all eighteen entries first, so select can match s against any of them.
		this();
		select(s);
	}
}
