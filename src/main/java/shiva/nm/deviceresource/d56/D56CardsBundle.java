/*
 * Registers D56 card graphics by mapping each card graphic name to the class name of its
 * hypergraphic card definition, on top of the LRAS card tables this class extends. The table is
 * handed over through chainTableAtEndOf, which the parent chain uses to collect tables into one
 * vector.
 */
package shiva.nm.deviceresource.d56;

import java.util.Vector;

import shiva.nm.device.Device;
import shiva.nm.deviceresource.lras.LRASCardsBundle;

public class D56CardsBundle extends LRASCardsBundle
{	

	/**
	 * Passes the device straight to LRASCardsBundle; this class keeps no state of its own.
	 */
	public 
	D56CardsBundle(Device d) { super(d); }

	/**
	 * Adds this class's table to the vector before the parent adds its own, so the D56 table sits
	 * ahead of the LRAS tables in the vector. Swapping the two calls would put the D56 table after
	 * the parent's tables instead.
	 */
	protected void
	chainTableAtEndOf(Vector table)
	{
		// The whole contents array goes in as a single element, not one element per row.
		table.addElement(contents);
		super.chainTableAtEndOf(table);
	}

	/* card graphic names mapped to their hypergraphic card definition classes */
	static final Object[][] contents = 
	{
		{"Shiva_Dual_Serial_Graphic",
			"shiva.nm.deviceresource.d56.cards.ShivaDualSerialHGCD" }, 
		{"Shiva_Lite_T1_Graphic",
			"shiva.nm.deviceresource.d56.cards.ShivaLiteT1HGCD" },
		{"Shiva_Dual_T1_Graphic",
			"shiva.nm.deviceresource.d56.cards.ShivaDualT1HGCD" },
		{"Shiva_Quad_T1_Graphic",
			"shiva.nm.deviceresource.d56.cards.ShivaQuadT1HGCD" },
		{"PRI_ISA24_Graphic",
			"shiva.nm.deviceresource.d56.cards.PRIISA24HGCD" },
		{"PRI_ISA48_Graphic",
			"shiva.nm.deviceresource.d56.cards.PRIISA48HGCD" },
		{"Shiva_Lite_E1_Graphic",
			"shiva.nm.deviceresource.d56.cards.ShivaLiteE1HGCD" },
		{"Shiva_Dual_E1_Graphic",
			"shiva.nm.deviceresource.d56.cards.ShivaDualE1HGCD" },
		{"PRI_ISA32_Graphic",
			"shiva.nm.deviceresource.d56.cards.PRIISA32HGCD" },
		{"PRI_ISA64_Graphic",
			"shiva.nm.deviceresource.d56.cards.PRIISA64HGCD" },
		{"Shiva_CPU040_v1_Graphic",
			"shiva.nm.deviceresource.d56.cards.ShivaCPU040v1HGCD" },
		{"Shiva_CPU060_v1_Graphic", 
			"shiva.nm.deviceresource.d56.cards.ShivaCPU060v1HGCD" },
		{"Shiva_DMC_v1_Graphic", 
			"shiva.nm.deviceresource.d56.cards.ShivaDMCv1HGCD" },
		{"Shiva_DMC12_56K_Graphic",
			"shiva.nm.deviceresource.d56.cards.ShivaDMC1256KHGCD" },
		{"Shiva_Ethernet_v1_Graphic",
			"shiva.nm.deviceresource.d56.cards.ShivaEthernetv1HGCD" },
		{"Shiva_Ethernet_10/100_Graphic",
			"shiva.nm.deviceresource.d56.cards.ShivaEthernet10100HGCD" },
		{"IBM_Token_Ring_Graphic",
			"shiva.nm.deviceresource.d56.cards.IBMTokenRingHGCD" },
		{"Fujitsu_Ethernet_Graphic",
			"shiva.nm.deviceresource.d56.cards.FujitsuEthernetHGCD" },
		{"HP_Ethernet_Graphic",
			"shiva.nm.deviceresource.d56.cards.HPEthernetHGCD" },
		{"Empty_Graphic",
			"shiva.nm.deviceresource.d56.cards.EmptyHGCD" },
		{"tristate_Graphic",
			"shiva.nm.deviceresource.d56.cards.TristateHGCD" },
		{"Unknown_Graphic",
			"shiva.nm.deviceresource.d56.cards.UnknownHGCD" },
		{"Shiva_Uart_Graphic",
			"shiva.nm.deviceresource.d56.cards.ShivaUartHGCD" },
	};
}
