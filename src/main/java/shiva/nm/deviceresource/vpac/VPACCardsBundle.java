/*
 * Registers the VPAC card resources: a keyed table links each card name to the class that draws
 * it, the class that configures it, its line classes, a numeric type and the dialog that edits it.
 * The table joins the base bundle's chain through chainTableAtEndOf.
 */
package shiva.nm.deviceresource.vpac;

import java.util.Vector;

import shiva.nm.device.Device;
import shiva.nm.deviceresource.TempBaseCardsBundle;

public class VPACCardsBundle extends TempBaseCardsBundle
{
	public VPACCardsBundle(Device inDevice)
	{
		super(inDevice);
	}

	/**
	 * Adds this class's table to the vector before calling the superclass, so the VPAC table sits
	 * ahead of whatever the superclass appends; swapping the two lines would reverse that order.
	 */
	protected void chainTableAtEndOf(Vector inVector)
	{
		inVector.addElement(contents);
		super.chainTableAtEndOf(inVector);
	}

	/**
	 * Keys ending in _Graphic name a drawing class per card, including the Empty, tristate and
	 * Unknown states. Plain card keys name the config class, _Line keys hold a class name followed
	 * by a comma and a number, _Type keys hold an Integer, and _Dialog keys hold a dialog class or
	 * the word Unconfigurable. The same card names appear as General:<card> keys in
	 * VPACPluginBundle.
	 */
	static final Object[][] contents =
	{
		{"CPU_ENET_Graphic", "shiva.nm.deviceresource.vpac.cards.CPUEthernetHGCD"},
		{"Quad_T1/PRI_Graphic", "shiva.nm.deviceresource.vpac.cards.QuadT1PRIHGCD"},
		{"Quad_E1/PRI_Graphic", "shiva.nm.deviceresource.vpac.cards.QuadE1PRIHGCD"},
		{"DMC_32_Graphic", "shiva.nm.deviceresource.vpac.cards.DMC32HGCD"},
		{"Common_Equip_Slot_5_Graphic", "shiva.nm.deviceresource.vpac.cards.Slot5HGCD"},
		{"Common_Equip_Slot_10_Graphic", "shiva.nm.deviceresource.vpac.cards.Slot10HGCD"},
		{"Quad_v.35/x.21_Graphic", "shiva.nm.deviceresource.vpac.cards.QuadSerialHGCD"},
		{"Empty_Graphic", "shiva.nm.deviceresource.vpac.cards.EmptyHGCD"},
		{"tristate_Graphic", "shiva.nm.deviceresource.vpac.cards.TristateHGCD"},
		{"Unknown_Graphic", "shiva.nm.deviceresource.vpac.cards.UnknownHGCD"},

		{"CPU_ENET", "shiva.nm.deviceconfig.vpac.VPACCPUEthCard"},
		{"CPU_ENET_Eth_Line", "shiva.nm.deviceconfig.lras.LRASEthLine,1"},
		{"CPU_ENET_CPU_Line", "shiva.nm.deviceconfig.lras.LRASUART,2"},
		{"CPU_ENET_Type", new Integer(10)}, /* LAN type */
		{"CPU_ENET_EthDialog", "shiva.nm.dialogs.cards.lan.LanCardLaunchTabHolder"},
		{"CPU_ENET_CPUDialog", "shiva.nm.dialogs.cards.ports.LRASSerialPortTabs"},

		{"Quad_T1/PRI", "shiva.nm.deviceconfig.vpac.VPACWANCard"},
		{"Quad_T1/PRI_Line", "shiva.nm.deviceconfig.lras.LRASShivaT1Line,4"},
		{"Quad_T1/PRI_Dialog", "shiva.nm.dialogs.cards.wan.WANDialogTab"},
		{"Quad_T1/PRI_Type", new Integer(1)}, /* WAN type */

		{"Quad_E1/PRI", "shiva.nm.deviceconfig.vpac.VPACWANCard"},
		{"Quad_E1/PRI_Line", "shiva.nm.deviceconfig.lras.LRASShivaE1Line,4"},
		{"Quad_E1/PRI_Dialog", "shiva.nm.dialogs.cards.wan.WANDialogTab"},
		{"Quad_E1/PRI_Type", new Integer(1)}, /* WAN type */

		{"DMC_32", "shiva.nm.deviceconfig.vpac.VPACCard"},
		{"DMC_32_Type", new Integer(4)}, /* DMC type */
		{"DMC_32_Dialog", "Unconfigurable"},

		{"Common_Equip_Slot_5", "shiva.nm.deviceconfig.vpac.VPACCard"},
		{"Common_Equip_Slot_5_Type", new Integer(11)},
		{"Common_Equip_Slot_5_Dialog", "Unconfigurable"},

		{"Common_Equip_Slot_10", "shiva.nm.deviceconfig.vpac.VPACCard"},
		{"Common_Equip_Slot_10_Type", new Integer(12)},
		{"Common_Equip_Slot_10_Dialog", "Unconfigurable"},

		{"Quad_v.35/x.21", "shiva.nm.deviceconfig.vpac.VPACWANCard"},
		{"Quad_v.35/x.21_Line", "shiva.nm.deviceconfig.lras.LRASShivaSerialLine,4"},
		{"Quad_v.35/x.21_Dialog", "shiva.nm.dialogs.cards.wan.ShivaSerialPanel"},
		{"Quad_v.35/x.21_Type", new Integer(1)}, /* WAN Type */

	};
}
