/*
 * Maps lowercase card keys, which may contain spaces, slashes, dots and colons, to mixed-case card
 * type names; most values spell the key again with capitals, as in "shiva_hdmc" to "Shiva_HDMC".
 * Several names, such as "Shiva_HDMC" and "Shiva_Dual_T1", are the same strings the D56 slot card
 * tables use as keys. The string constructor fills the whole table first and only then passes its
 * key to select.
 */
package shiva.nm.primitives.file;

import shiva.nm.primitives.ConStringTable;

public class FileRealSlotCardTypes extends ConStringTable
{
	public FileRealSlotCardTypes ()
	{
		super ();
		// Both the empty key and "empty" give "Empty", so a blank key and an explicit empty slot
		// map to the same name.
		this.add ("",						"Empty");
		this.add ("empty",					"Empty");
		this.add ("tristate",				"Tristate");
		this.add ("serial",					"Serial");
		this.add ("bri",					"BRI");
		this.add ("briu",					"BRIU");
		this.add ("internalmodem",			"InternalModem");
		this.add ("shiva_cpu040_v1",		"Shiva_CPU040_v1");
		this.add ("shiva_cpu060_v1",		"Shiva_CPU060_v1");
		this.add ("shiva_dmc_v1",			"Shiva_DMC_v1");
		this.add ("shiva_ethernet_v1",		"Shiva_Ethernet_v1");
		this.add ("pri_isa24",				"PRI_ISA24");
		this.add ("pri_isa32",				"PRI_ISA32");
		this.add ("pri_isa48",				"PRI_ISA48");
		this.add ("pri_isa64",				"PRI_ISA64");
		this.add ("shiva_dual_t1",			"Shiva_Dual_T1");
		this.add ("shiva_quad_t1",			"Shiva_Quad_T1");
		this.add ("shiva_dual_e1",			"Shiva_Dual_E1");
		this.add ("ibm_token_ring",			"IBM_Token_Ring");
		this.add ("shiva_lite_t1",			"Shiva_Lite_T1");
		this.add ("shiva_lite_e1",			"Shiva_Lite_E1");
		this.add ("shiva_dual_serial",		"Shiva_Dual_Serial");
		this.add ("quad_serial",			"Quad_Serial");
		this.add ("shiva_dmc12_56k",		"Shiva_DMC12_56K");
		this.add ("shiva_dmc32_56k",		"Shiva_DMC32_56k");
		this.add ("shiva_ethernet_10/100",	"Shiva_Ethernet_10/100");
		this.add ("cpu_enet",				"CPU_ENET");
		// A second key with the ": cpu" suffix maps to the same "CPU_ENET" name as the plain key
		// above.
		this.add ("cpu_enet: cpu",			"CPU_ENET");
		this.add ("quad_t1/pri",			"Quad_T1/PRI");
		this.add ("quad_e1/pri",			"Quad_E1/PRI");
		this.add ("dmc_32",					"DMC_32");
		this.add ("common_equip_slot_5",	"Common_Equip_Slot_5");
		this.add ("common_equip_slot_10",	"Common_Equip_Slot_10");
		this.add ("quad_v.35/x.21",			"Quad_v.35/x.21");
		this.add ("xp16_shiva_16_v34_modem_card",	"XP16_Shiva_16_V34_Modem_Card");
		this.add ("xp16_shiva_cpu040_v1",			"XP16_Shiva_CPU040_v1");
		this.add ("xp16_shiva_ethernet_v1",			"XP16_Shiva_Ethernet_v1");
		this.add ("netaccess_quad_bri",		"Netaccess_Quad_BRI");
		this.add ("brirover_shiva_six_bri_u",	"BRIRover_Shiva_Six_BRI_U");
		this.add ("brirover_shiva_six_bri",		"BRIRover_Shiva_Six_BRI");
		this.add ("brirover_shiva_6v90_simm",	"BRIRover_Shiva_6V90_SIMM");
		this.add ("brirover_shiva_ethernet_860","BRIRover_Shiva_Ethernet_860");
		this.add ("brirover_shiva_cpu860_v1",	"BRIRover_Shiva_CPU860_V1");
		this.add ("shiva_hdmc",					"Shiva_HDMC");
	}

	public FileRealSlotCardTypes (String cardKey)
	{
		this ();
		select  (cardKey);
	}
}
