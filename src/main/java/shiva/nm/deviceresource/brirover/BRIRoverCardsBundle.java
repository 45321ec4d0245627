/*
 * Supplies the card-description table for the BRI Rover device. Each card name maps to a class
 * name, and keys formed by adding _Line, _Dialog, _Type or _Graphic to that name give the card's
 * line spec, dialog, integer type and graphic. chainTableAtEndOf adds this table to the vector
 * that the parent class assembles.
 */
package shiva.nm.deviceresource.brirover;

import java.util.Vector;

import shiva.nm.device.Device;
import shiva.nm.deviceresource.TempBaseCardsBundle;

public class BRIRoverCardsBundle extends TempBaseCardsBundle {
   /**
    * The device is only passed on to the parent constructor.
    */
   public BRIRoverCardsBundle(Device d) {
      super(d);
   }
	
   /**
    * Adds this table before calling the parent, so it sits ahead of any tables the parent then
    * adds to the vector; how that order affects lookups is decided by the code that reads the
    * vector.
    */
   protected void chainTableAtEndOf(Vector tables) {
      tables.addElement(contents);
      super.chainTableAtEndOf(tables);
   }

   /**
    * Every card is listed twice, once plain and once with a BRIRover_ prefix, with the same
    * values, so a lookup succeeds under either name. _Line values hold a class name, a comma and a
    * number. _Type values are distinct Integers 1 to 4, one per card kind. The 6V90 SIMM entries
    * have no _Graphic key and use "Unconfigurable" as the dialog.
    */
   static final Object [][] contents = {
	{ "Shiva_Six_BRI", "shiva.nm.deviceconfig.brirover.BRIRoverWANCard" },
		{ "Shiva_Six_BRI_Line", "shiva.nm.deviceconfig.brirover.BRIRoverBRILine,6" },
		{ "Shiva_Six_BRI_Dialog", "shiva.nm.dialogs.cards.wan.SixBRI" },
		{ "Shiva_Six_BRI_Type", new Integer(1) },
		{ "Shiva_Six_BRI_Graphic", "shiva.nm.deviceresource.lras.cards.NetaccessQuadBRIHGCD" },
	{ "Shiva_6V90_SIMM", "shiva.nm.deviceconfig.brirover.BRIRoverWANCard" },
		{ "Shiva_6V90_SIMM_Dialog", "Unconfigurable" },
		{ "Shiva_6V90_SIMM_Type", new Integer(4) },
		{ "Shiva_6V90_SIMM_Line", "shiva.nm.deviceconfig.lras.LRASWANInterface,6"   },
	{ "Shiva_Ethernet_860", "shiva.nm.deviceconfig.brirover.BRIRoverEthCard" },
		{ "Shiva_Ethernet_860_Line", "shiva.nm.deviceconfig.lras.LRASEthLine,1" },
		{ "Shiva_Ethernet_860_Type", new Integer(3) },
		{ "Shiva_Ethernet_860_Dialog", "shiva.nm.dialogs.cards.lan.LanCardLaunchTabHolderNoAT" },
		{ "Shiva_Ethernet_860_Graphic", "shiva.nm.deviceresource.lras.cards.ShivaEthernetv1HGCD" },
	{ "Shiva_CPU860_V1", "shiva.nm.deviceconfig.brirover.BRIRoverCPUCard" },
		{ "Shiva_CPU860_V1_Dialog", "shiva.nm.dialogs.cards.ports.BRISerialPortTabs" },
		{ "Shiva_CPU860_V1_Line", "shiva.nm.deviceconfig.lras.LRASUART,1" },
		{ "Shiva_CPU860_V1_Graphic", "shiva.nm.deviceresource.lras.cards.ShivaCPU040v1HGCD"  },
		{ "Shiva_CPU860_V1_Type", new Integer(2) },

	{ "BRIRover_Shiva_Six_BRI", "shiva.nm.deviceconfig.brirover.BRIRoverWANCard" },
		{ "BRIRover_Shiva_Six_BRI_Line", "shiva.nm.deviceconfig.brirover.BRIRoverBRILine,6" },
		{ "BRIRover_Shiva_Six_BRI_Dialog", "shiva.nm.dialogs.cards.wan.SixBRI" },
		{ "BRIRover_Shiva_Six_BRI_Type", new Integer(1) },
		{ "BRIRover_Shiva_Six_BRI_Graphic", "shiva.nm.deviceresource.lras.cards.NetaccessQuadBRIHGCD" },
	{ "BRIRover_Shiva_6V90_SIMM", "shiva.nm.deviceconfig.brirover.BRIRoverWANCard" },
		{ "BRIRover_Shiva_6V90_SIMM_Dialog", "Unconfigurable" },
		{ "BRIRover_Shiva_6V90_SIMM_Type", new Integer(4) },
		{ "BRIRover_Shiva_6V90_SIMM_Line", "shiva.nm.deviceconfig.lras.LRASWANInterface,6" },
	{ "BRIRover_Shiva_Ethernet_860", "shiva.nm.deviceconfig.brirover.BRIRoverEthCard" },
		{ "BRIRover_Shiva_Ethernet_860_Line", "shiva.nm.deviceconfig.lras.LRASEthLine,1" },
		{ "BRIRover_Shiva_Ethernet_860_Type", new Integer(3) },
		{ "BRIRover_Shiva_Ethernet_860_Dialog", "shiva.nm.dialogs.cards.lan.LanCardLaunchTabHolderNoAT" },
		{ "BRIRover_Shiva_Ethernet_860_Graphic", "shiva.nm.deviceresource.lras.cards.ShivaEthernetv1HGCD" },
	{ "BRIRover_Shiva_CPU860_V1", "shiva.nm.deviceconfig.brirover.BRIRoverCPUCard" },
		{ "BRIRover_Shiva_CPU860_V1_Dialog", "shiva.nm.dialogs.cards.ports.BRISerialPortTabs" },
		{ "BRIRover_Shiva_CPU860_V1_Line", "shiva.nm.deviceconfig.lras.LRASUART,1" },
		{ "BRIRover_Shiva_CPU860_V1_Graphic", "shiva.nm.deviceresource.lras.cards.ShivaCPU040v1HGCD"  },
		{ "BRIRover_Shiva_CPU860_V1_Type", new Integer(2) }

   };
}
