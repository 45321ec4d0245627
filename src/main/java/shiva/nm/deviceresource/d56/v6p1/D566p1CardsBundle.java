/*
 * Adds the v6p1 card table to the chain of card tables kept by the parent cards bundle.
 */
package shiva.nm.deviceresource.d56.v6p1;

import java.util.Vector;

import shiva.nm.device.Device;
import shiva.nm.deviceresource.d56.D56CardsBundle;

public class D566p1CardsBundle extends D56CardsBundle {

	public D566p1CardsBundle(Device d) {
		super(d);
	}

	/**
	 * This table is appended before the parent appends its own, so in the vector it comes ahead of
	 * anything the parent adds.
	 */
	protected void chainTableAtEndOf(Vector tables) {
		tables.addElement(contents);
		super.chainTableAtEndOf(tables);
	}

    /**
     * Each card name has a base entry naming a class, plus suffixed entries for _Line, _Dialog,
     * _Type and _Graphic; text after a comma, as in ",4", stays part of the string value. The
     * DMC32 and HDMC cards use the same classes and graphic.
     */
    static final Object[][] contents = {
		{"Netaccess_Quad_BRI",					"shiva.nm.deviceconfig.lras.LRASWANCard"},
		{"Netaccess_Quad_BRI_Line",				"shiva.nm.deviceconfig.d56.D56BRILine,4"},
		{"Netaccess_Quad_BRI_Dialog",			"shiva.nm.dialogs.cards.wan.QuadBRI"},
		{"Netaccess_Quad_BRI_Type",				new Integer(1)},
		{"Netaccess_Quad_BRI_Graphic",			"shiva.nm.deviceresource.d56.cards.NetaccessQuadBRI"},
		{"Shiva_DMC32_56k",						"shiva.nm.deviceconfig.lras.LRASCard"},
		{"Shiva_DMC32_56k_Type",				new Integer(4)},
		{"Shiva_DMC32_56k_Dialog",				"Unconfigurable"},
		{"Shiva_DMC32_56k_Graphic",				"shiva.nm.deviceresource.d56.cards.ShivaDMC1256KHGCD"},
		{"Shiva_HDMC",							"shiva.nm.deviceconfig.lras.LRASCard"},
		{"Shiva_HDMC_Type",						new Integer(4)},
		{"Shiva_HDMC_Dialog",					"Unconfigurable"},
		{"Shiva_HDMC_Graphic",					"shiva.nm.deviceresource.d56.cards.ShivaDMC1256KHGCD"},
		{"Shiva_Lite_T1_Line",					"shiva.nm.deviceconfig.lras.v6p0.LRAS6p0ShivaT1Line,1"},
		{"Shiva_Dual_T1_Line",					"shiva.nm.deviceconfig.lras.v6p0.LRAS6p0ShivaT1Line,2"},
		{"Shiva_Lite_E1_Line",					"shiva.nm.deviceconfig.lras.v6p0.LRAS6p0ShivaE1Line,1"},
		{"Shiva_Dual_E1_Line",					"shiva.nm.deviceconfig.lras.v6p0.LRAS6p0ShivaE1Line,2"},
    };
}
