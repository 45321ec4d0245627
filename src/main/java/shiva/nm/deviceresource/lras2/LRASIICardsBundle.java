/*
 * Holds the card table for an LRAS II device and chains it with the tables of TempBaseCardsBundle.
 * chainTableAtEndOf adds this class's table to the vector before the superclass adds its own, so
 * these rows sit ahead of the parent's rows in the chain. Keys ending in _Graphic point at classes
 * in the lras.cards package. The bare card names, and the same names with the suffixes _Line,
 * _Dialog, _Type and _Upg, describe the T1, E1 and PRI cards.
 */
package shiva.nm.deviceresource.lras2;

import java.util.Vector;

import shiva.nm.device.Device;
import shiva.nm.deviceresource.TempBaseCardsBundle;

public class LRASIICardsBundle extends TempBaseCardsBundle {
    public LRASIICardsBundle(Device d) {
        super(d);
    }

    /**
     * Each subclass in the chain appends its own table and then defers to its parent. Calling
     * super after addElement keeps this table earlier in v than any table added by the superclass.
     * Swapping the two lines would reverse that order.
     */
    protected void chainTableAtEndOf(Vector v) {
        v.addElement(contents);
        super.chainTableAtEndOf(v);
    }

    
    /**
     * Rows are key/value pairs. Take Shiva_Dual_T1 as an example. The bare key names the card
     * class, LRASWANCard. _Line gives a line class, then a comma and a number: 1 for Lite, 2 for
     * Dual, 4 for Quad. _Dialog names WANDialogTab. _Type holds an Integer, which is 1 for every
     * card here. _Upg lists other card keys from this table, separated by commas: Shiva_Lite_T1
     * lists Shiva_Dual_T1 and Shiva_Quad_T1. The Graphic rows at the top are separate keys with a
     * _Graphic suffix, and three of them (Empty, tristate and Unknown) have no matching card row.
     */
    static final Object[][] contents =
    {
        { "Shiva_Dual_Serial_Graphic", "shiva.nm.deviceresource.lras.cards.ShivaDualSerialHGCD" },
        { "Shiva_Lite_T1_Graphic", "shiva.nm.deviceresource.lras.cards.ShivaLiteT1HGCD" },
        { "Shiva_Dual_T1_Graphic", "shiva.nm.deviceresource.lras.cards.ShivaDualT1HGCD" },
        { "Shiva_Quad_T1_Graphic", "shiva.nm.deviceresource.lras.cards.ShivaQuadT1HGCD" },
        { "PRI_ISA24_Graphic", "shiva.nm.deviceresource.lras.cards.PRIISA24HGCD" },
        { "PRI_ISA48_Graphic", "shiva.nm.deviceresource.lras.cards.PRIISA48HGCD" },
        { "Shiva_Lite_E1_Graphic", "shiva.nm.deviceresource.lras.cards.ShivaLiteE1HGCD" },
        { "Shiva_Dual_E1_Graphic", "shiva.nm.deviceresource.lras.cards.ShivaDualE1HGCD" },
        { "PRI_ISA32_Graphic", "shiva.nm.deviceresource.lras.cards.PRIISA32HGCD" },
        { "PRI_ISA64_Graphic", "shiva.nm.deviceresource.lras.cards.PRIISA64HGCD" },
        { "Shiva_CPU040_v1_Graphic", "shiva.nm.deviceresource.lras.cards.ShivaCPU040v1HGCD" },
        { "Shiva_CPU060_v1_Graphic", "shiva.nm.deviceresource.lras.cards.ShivaCPU060v1HGCD" },
        { "Shiva_DMC_v1_Graphic", "shiva.nm.deviceresource.lras.cards.ShivaDMCv1HGCD" },
        { "Shiva_DMC12_56K_Graphic", "shiva.nm.deviceresource.lras.cards.ShivaDMC1256KHGCD" },
        { "Shiva_Ethernet_v1_Graphic", "shiva.nm.deviceresource.lras.cards.ShivaEthernetv1HGCD" },
        { "Shiva_Ethernet_10/100_Graphic", "shiva.nm.deviceresource.lras.cards.ShivaEthernet10100HGCD" },
        { "IBM_Token_Ring_Graphic", "shiva.nm.deviceresource.lras.cards.IBMTokenRingHGCD" },
        { "Shiva_Uart_Graphic", "shiva.nm.deviceresource.lras.cards.ShivaUartHGCD" },
    
        { "Empty_Graphic", "shiva.nm.deviceresource.lras.cards.EmptyHGCD" },
        { "tristate_Graphic", "shiva.nm.deviceresource.lras.cards.TristateHGCD" },
        { "Unknown_Graphic", "shiva.nm.deviceresource.lras.cards.UnknownHGCD" },
    
        { "Shiva_Lite_T1", "shiva.nm.deviceconfig.lras.LRASWANCard" },
        { "Shiva_Lite_T1_Line", "shiva.nm.deviceconfig.lras.LRASShivaT1Line,1" },
        { "Shiva_Lite_T1_Dialog", "shiva.nm.dialogs.cards.wan.WANDialogTab" },
        { "Shiva_Lite_T1_Type", new Integer(1) },
        { "Shiva_Lite_T1_Upg", "Shiva_Dual_T1,Shiva_Quad_T1" },
    
        { "Shiva_Dual_T1", "shiva.nm.deviceconfig.lras.LRASWANCard" },
        { "Shiva_Dual_T1_Line", "shiva.nm.deviceconfig.lras.LRASShivaT1Line,2" },
        { "Shiva_Dual_T1_Dialog", "shiva.nm.dialogs.cards.wan.WANDialogTab" },
        { "Shiva_Dual_T1_Upg", "Shiva_Quad_T1" },
        { "Shiva_Dual_T1_Type", new Integer(1) },
    
        { "Shiva_Quad_T1", "shiva.nm.deviceconfig.lras.LRASWANCard" },
        { "Shiva_Quad_T1_Line", "shiva.nm.deviceconfig.lras.LRASShivaQuadT1Line,4" },
        { "Shiva_Quad_T1_Dialog", "shiva.nm.dialogs.cards.wan.WANDialogTab" },
        { "Shiva_Quad_T1_Type", new Integer(1) },
    
        { "PRI_ISA24", "shiva.nm.deviceconfig.lras.LRASWANCard" },
        { "PRI_ISA24_Line", "shiva.nm.deviceconfig.lras.LRASPrT1Line,1" },
        { "PRI_ISA24_Dialog", "shiva.nm.dialogs.cards.wan.WANDialogTab" },
        { "PRI_ISA24_Type", new Integer(1) },
        { "PRI_ISA24_Upg", "PRI_ISA48" },
    
        { "PRI_ISA48", "shiva.nm.deviceconfig.lras.LRASWANCard" },
        { "PRI_ISA48_Line", "shiva.nm.deviceconfig.lras.LRASPrT1Line,2" },
        { "PRI_ISA48_Dialog", "shiva.nm.dialogs.cards.wan.WANDialogTab" },
        { "PRI_ISA48_Type", new Integer(1) },
    
        { "Shiva_Lite_E1", "shiva.nm.deviceconfig.lras.LRASWANCard" },
        { "Shiva_Lite_E1_Line", "shiva.nm.deviceconfig.lras.LRASShivaE1Line,1" },
        { "Shiva_Lite_E1_Dialog", "shiva.nm.dialogs.cards.wan.WANDialogTab" },
        { "Shiva_Lite_E1_Type", new Integer(1) },
        { "Shiva_Lite_E1_Upg", "Shiva_Dual_E1" },
    
        { "Shiva_Dual_E1", "shiva.nm.deviceconfig.lras.LRASWANCard" },
        { "Shiva_Dual_E1_Line", "shiva.nm.deviceconfig.lras.LRASShivaE1Line,2" },
        { "Shiva_Dual_E1_Dialog", "shiva.nm.dialogs.cards.wan.WANDialogTab" },
        { "Shiva_Dual_E1_Type", new Integer(1) },
    
        { "PRI_ISA32", "shiva.nm.deviceconfig.lras.LRASWANCard" },
        { "PRI_ISA32_Line", "shiva.nm.deviceconfig.lras.LRASPrE1Line,1" },
        { "PRI_ISA32_Dialog", "shiva.nm.dialogs.cards.wan.WANDialogTab" },
        { "PRI_ISA32_Type", new Integer(1) },
        { "PRI_ISA32_Upg", "PRI_ISA64" },
    
        { "PRI_ISA64", "shiva.nm.deviceconfig.lras.LRASWANCard" },
        { "PRI_ISA64_Line", "shiva.nm.deviceconfig.lras.LRASPrE1Line,2" },
        { "PRI_ISA64_Dialog", "shiva.nm.dialogs.cards.wan.WANDialogTab" },
        { "PRI_ISA64_Type", new Integer(1) }
        
    };
};
