/*
 * Supplies a card table that maps card identifiers and their suffixed variants to class names,
 * type numbers and alternative card keys, and puts that table into the lookup chain of
 * DeviceCardsBundle.
 */
package shiva.nm.deviceresource;

import java.util.Vector;

import shiva.nm.device.Device;


public class TempBaseCardsBundle extends DeviceCardsBundle
{	
	public TempBaseCardsBundle(Device theDevice)
	{
		super(theDevice);
	}

	/**
	 * Appends this table before calling the superclass hook. A subclass that adds its own table
	 * before calling super therefore has its entries searched ahead of these.
	 */
	protected void chainTableAtEndOf(Vector tables)
	{
		tables.addElement(contents);
		super.chainTableAtEndOf(tables);
	}

	/**
	 * A bare card key names a class. The _Line form holds a class name followed by a comma and a
	 * number. _Type holds an Integer. _Dialog holds a class name or Unconfigurable. _Upg names
	 * another card key, and these point at each other in pairs: the CPU040 key's _Upg yields the
	 * CPU060 key, whose _Upg leads back. The two Ethernet entries near the end have only _Type and
	 * _Graphic keys.
	 */
	static final Object[][] contents =
	{
	 	{ "Shiva_Dual_Serial", "shiva.nm.deviceconfig.lras.LRASWANCard" },
	 	{ "Shiva_Dual_Serial_Line", "shiva.nm.deviceconfig.lras.LRASShivaSerialLine,2" },
	 	{ "Shiva_Dual_Serial_Dialog", "shiva.nm.dialogs.cards.wan.ShivaSerialPanel" },
	 	{ "Shiva_Dual_Serial_Type", new Integer(1) },
	 	{ "Shiva_CPU040_v1", "shiva.nm.deviceconfig.lras.LRASCPUCard" },
	 	{ "Shiva_CPU040_v1_Line", "shiva.nm.deviceconfig.lras.LRASUART,2" },
	 	{ "Shiva_CPU040_v1_Dialog", "shiva.nm.dialogs.cards.ports.LRASSerialPortTabs" },
	 	{ "Shiva_CPU040_v1_Type", new Integer(2) },
		{ "Shiva_CPU040_v1_Upg", "Shiva_CPU060_v1" },
	 	{ "Shiva_CPU060_v1", "shiva.nm.deviceconfig.lras.LRASCPUCard" },
	 	{ "Shiva_CPU060_v1_Line", "shiva.nm.deviceconfig.lras.LRASUART,2" },
	 	{ "Shiva_CPU060_v1_Dialog", "shiva.nm.dialogs.cards.ports.LRASSerialPortTabs" },
	 	{ "Shiva_CPU060_v1_Type", new Integer(2) },
		{ "Shiva_CPU060_v1_Upg", "Shiva_CPU040_v1" },
	 	{ "Shiva_DMC_v1", "shiva.nm.deviceconfig.lras.LRASCard" },		
	 	{ "Shiva_DMC_v1_Type", new Integer(4) },
		{ "Shiva_DMC_v1_Upg", "Shiva_DMC12_56K" },
		{ "Shiva_DMC_v1_Dialog", "Unconfigurable" },
	 	{ "Shiva_DMC12_56K", "shiva.nm.deviceconfig.lras.LRASCard" },		
	 	{ "Shiva_DMC12_56K_Type", new Integer(4) },
		{ "Shiva_DMC12_56K_Upg", "Shiva_DMC_v1" },
		{ "Shiva_DMC12_56K_Dialog", "Unconfigurable" },
	 	{ "Shiva_Ethernet_v1", "shiva.nm.deviceconfig.lras.LRASEthCard" },
	 	{ "Shiva_Ethernet_v1_Line", "shiva.nm.deviceconfig.lras.LRASEthLine,1" },
	 	{ "Shiva_Ethernet_v1_Type", new Integer(3) },
		{ "Shiva_Ethernet_v1_Upg", "Shiva_Ethernet_10/100" },
	    { "Shiva_Ethernet_v1_Dialog", "shiva.nm.dialogs.cards.lan.LanCardLaunchTabHolder" },
	 	{ "Shiva_Ethernet_10/100", "shiva.nm.deviceconfig.lras.LRASEthCard" },
	 	{ "Shiva_Ethernet_10/100_Line", "shiva.nm.deviceconfig.lras.LRASEthLine,1" },
	 	{ "Shiva_Ethernet_10/100_Type", new Integer(3) },
		{ "Shiva_Ethernet_10/100_Upg", "Shiva_Ethernet_v1" },
	    { "Shiva_Ethernet_10/100_Dialog", "shiva.nm.dialogs.cards.lan.LanCardLaunchTabHolder" },
	 	{ "IBM_Token_Ring", "shiva.nm.deviceconfig.lras.LRASTkrCard" },
	 	{ "IBM_Token_Ring_Line", "shiva.nm.deviceconfig.lras.LRASTkrLine,1" },
	 	{ "IBM_Token_Ring_Type", new Integer(5) },
	    { "IBM_Token_Ring_Dialog", "shiva.nm.dialogs.cards.lan.LanCardLaunchTabHolder" },
	 	{ "Fujitsu_Ethernet_Type", new Integer(3) },
	 	{ "Fujitsu_Ethernet_Graphic", "shiva.nm.deviceresource.lras.cards.FujitsuEthernetHGCD" },
	 	{ "HP_Ethernet_Type", new Integer(3) },
	 	{ "HP_Ethernet_Graphic", "shiva.nm.deviceresource.lras.cards.HPEthernetHGCD" },
	 	{ "Empty_Type", new Integer(0) },
	 	{ "Shiva_Uart_Type", new Integer(0) },

	};
}
