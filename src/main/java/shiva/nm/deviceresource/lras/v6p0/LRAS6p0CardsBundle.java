/*
 * Supplies a key/value table describing the slot cards this device can hold and adds it to the
 * table chain inherited from LRASCardsBundle. Each card has a base key naming a card class, plus
 * keys built by appending suffixes such as _Line, _Dialog, _Type, _Upg or _Graphic to that card
 * key. Values are either strings or Integer objects, so code reading an entry must check or know
 * its type before casting.
 */
package shiva.nm.deviceresource.lras.v6p0;

import java.util.Vector;

import shiva.nm.device.Device;
import shiva.nm.deviceresource.lras.LRASCardsBundle;

public class LRAS6p0CardsBundle extends LRASCardsBundle {
    public LRAS6p0CardsBundle(Device device) {
        super(device);
    }

    // A vector of our own tables goes first, followed by our parents' tables.
    protected void chainTableAtEndOf(Vector tables) {
        // Swapping these two calls would put the inherited tables ahead of this class's table in
        // the vector.
        tables.addElement(contents);
        super.chainTableAtEndOf(tables);
    }
    
    /**
     * A line value holds a class name, a comma and a number; the number runs 1, 2, 4 across the
     * Lite, Dual and Quad T1 cards and 1, 2 across ISA24 and ISA48. An _Upg value is a
     * comma-separated list of other card keys in this table, so Lite T1 lists both Dual and Quad
     * T1 while Dual T1 lists only Quad. The Quad T1, ISA48, Dual E1, ISA64 and DMC cards have no
     * _Upg entry. Every WAN card has type 1; the DMC card alone has type 4, uses the plain
     * LRASCard class, has an Unconfigurable dialog and has a _Graphic class.
     */
    static final Object[][] contents = {
        { "Shiva_Lite_T1",				"shiva.nm.deviceconfig.lras.LRASWANCard" },
        { "Shiva_Lite_T1_Line",			"shiva.nm.deviceconfig.lras.v6p0.LRAS6p0ShivaT1Line,1" },
        { "Shiva_Lite_T1_Dialog",		"shiva.nm.dialogs.cards.wan.WANDialogTab" },
        { "Shiva_Lite_T1_Type",			new Integer(1) },
        { "Shiva_Lite_T1_Upg",			"Shiva_Dual_T1,Shiva_Quad_T1" },

        { "Shiva_Dual_T1",           	"shiva.nm.deviceconfig.lras.LRASWANCard" },
        { "Shiva_Dual_T1_Line",      	"shiva.nm.deviceconfig.lras.v6p0.LRAS6p0ShivaT1Line,2" },
        { "Shiva_Dual_T1_Dialog",    	"shiva.nm.dialogs.cards.wan.WANDialogTab" },
        { "Shiva_Dual_T1_Upg",      	"Shiva_Quad_T1" },
        { "Shiva_Dual_T1_Type", 		new Integer(1) },

        { "Shiva_Quad_T1",           	"shiva.nm.deviceconfig.lras.LRASWANCard" },
        { "Shiva_Quad_T1_Line",      	"shiva.nm.deviceconfig.lras.LRASShivaQuadT1Line,4" },
        { "Shiva_Quad_T1_Dialog",    	"shiva.nm.dialogs.cards.wan.WANDialogTab" },
        { "Shiva_Quad_T1_Type", 		new Integer(1) },

        { "PRI_ISA24",            		"shiva.nm.deviceconfig.lras.LRASWANCard" },
        { "PRI_ISA24_Line",      		"shiva.nm.deviceconfig.lras.LRASPrT1Line,1" },
        { "PRI_ISA24_Dialog",    		"shiva.nm.dialogs.cards.wan.WANDialogTab" },
        { "PRI_ISA24_Type",				new Integer(1) },
        { "PRI_ISA24_Upg", 				"PRI_ISA48" },

        { "PRI_ISA48",         			"shiva.nm.deviceconfig.lras.LRASWANCard" },
        { "PRI_ISA48_Line",      		"shiva.nm.deviceconfig.lras.LRASPrT1Line,2" },
        { "PRI_ISA48_Dialog",    		"shiva.nm.dialogs.cards.wan.WANDialogTab" },
        { "PRI_ISA48_Type",				new Integer(1) },
        
        { "Shiva_Lite_E1",				"shiva.nm.deviceconfig.lras.LRASWANCard" },
        { "Shiva_Lite_E1_Line",			"shiva.nm.deviceconfig.lras.v6p0.LRAS6p0ShivaE1Line,1" },
        { "Shiva_Lite_E1_Dialog",		"shiva.nm.dialogs.cards.wan.WANDialogTab" },
        { "Shiva_Lite_E1_Type",			new Integer(1) },
        { "Shiva_Lite_E1_Upg",			"Shiva_Dual_E1" },

        { "Shiva_Dual_E1",           	"shiva.nm.deviceconfig.lras.LRASWANCard" },
        { "Shiva_Dual_E1_Line",      	"shiva.nm.deviceconfig.lras.v6p0.LRAS6p0ShivaE1Line,2" },
        { "Shiva_Dual_E1_Dialog",    	"shiva.nm.dialogs.cards.wan.WANDialogTab" },
        { "Shiva_Dual_E1_Type", 		new Integer(1) },

         { "PRI_ISA32",            		"shiva.nm.deviceconfig.lras.LRASWANCard" },
         { "PRI_ISA32_Line",      		"shiva.nm.deviceconfig.lras.LRASPrE1Line,1" },
         { "PRI_ISA32_Dialog",    		"shiva.nm.dialogs.cards.wan.WANDialogTab" },
         { "PRI_ISA32_Type",			new Integer(1) },
         { "PRI_ISA32_Upg", 			"PRI_ISA64" },

         { "PRI_ISA64",         		"shiva.nm.deviceconfig.lras.LRASWANCard" },
         { "PRI_ISA64_Line",      		"shiva.nm.deviceconfig.lras.LRASPrE1Line,2" },
         { "PRI_ISA64_Dialog",    		"shiva.nm.dialogs.cards.wan.WANDialogTab" },
         { "PRI_ISA64_Type",			new Integer(1) },

        { "Shiva_DMC32_56k",            "shiva.nm.deviceconfig.lras.LRASCard" },
        { "Shiva_DMC32_56k_Type",       new Integer(4) },
        { "Shiva_DMC32_56k_Dialog",     "Unconfigurable" },
        { "Shiva_DMC32_56k_Graphic",    "shiva.nm.deviceresource.lras.cards.ShivaDMC1256KHGCD" },
    };
}
