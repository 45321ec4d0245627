/*
 * Holds the LR card table, which chainTableAtEndOf places in the lookup chain ahead of the tables
 * the superclass appends. For each card name, keys ending in _Graphic, _Line, _Dialog and _Type
 * give a graphic class, a line class followed by a comma and a number, a dialog class and an
 * integer type.
 */
package shiva.nm.deviceresource.lr;

import java.util.Vector;

import shiva.nm.device.Device;
import shiva.nm.deviceresource.TempBaseCardsBundle;

public class LRCardsBundle extends TempBaseCardsBundle
{
    /**
     * The device goes straight to the superclass, and this class keeps no per-device state of its
     * own.
     */
    public LRCardsBundle(Device device) {
        super(device);
    }

    protected void chainTableAtEndOf(Vector theChain)
    {
   	// Because this table is added before the super call, it sits ahead in the Vector of every
   	// table the superclass appends. Swapping these two lines would put it behind them.
   	theChain.addElement(contents);
   	super.chainTableAtEndOf(theChain);
    }
    
    /**
     * Serial, BRI, BRIU and InternalModem share one card class and differ only in line, dialog and
     * type, and BRI and BRIU differ only in their graphic. TempEthCard and TempTkrCard are the
     * names resolveCardAtIndex returns for the ninth slot. None_Graphic and Empty_Graphic point to
     * the same empty graphic, and None has no _Line entry.
     */
    static final Object[][] contents = new Object[][] {
        { "Serial_Graphic", "shiva.nm.deviceresource.lr.cards.SerialHGCD" },
        { "BRI_Graphic", "shiva.nm.deviceresource.lr.cards.BRIHGCD" },
        { "BRIU_Graphic", "shiva.nm.deviceresource.lr.cards.BRIUHGCD" },
        { "InternalModem_Graphic", "shiva.nm.deviceresource.lr.cards.InternalModemHGCD" },
        { "TempEthCard_Graphic", "shiva.nm.deviceresource.lr.cards.TempEthCardHGCD" },
        { "TempTkrCard_Graphic", "shiva.nm.deviceresource.lr.cards.TempTkrCardHGCD" },
        { "None_Graphic", "shiva.nm.deviceresource.lr.cards.EmptyHGCD" },
        { "Empty_Graphic", "shiva.nm.deviceresource.lr.cards.EmptyHGCD" },
        { "tristate_Graphic", "shiva.nm.deviceresource.lr.cards.TristateHGCD" },
        { "Unknown_Graphic", "shiva.nm.deviceresource.lr.cards.UnknownHGCD" },
        { "Serial", "shiva.nm.deviceconfig.lr.LRSerialCard" },
        { "Serial_Line", "shiva.nm.deviceconfig.lr.LRModem,1" },
        { "Serial_Dialog", "shiva.nm.dialogs.cards.ports.LRSerialPortTabs" },
        { "Serial_Type", new Integer( 6 ) },

        { "BRI", "shiva.nm.deviceconfig.lr.LRSerialCard" },
        { "BRI_Line", "shiva.nm.deviceconfig.lr.LRISDN,2" },
        { "BRI_Dialog", "shiva.nm.dialogs.cards.ports.ISDNBriTabs" },
        { "BRI_Type", new Integer( 8 ) },

        { "BRIU", "shiva.nm.deviceconfig.lr.LRSerialCard" },
        { "BRIU_Line", "shiva.nm.deviceconfig.lr.LRISDN,2" },
        { "BRIU_Dialog", "shiva.nm.dialogs.cards.ports.ISDNBriTabs" },
        { "BRIU_Type", new Integer( 8 ) },

        { "InternalModem", "shiva.nm.deviceconfig.lr.LRSerialCard" },
        { "InternalModem_Line", "shiva.nm.deviceconfig.lr.LRModem,1" },
        { "InternalModem_Dialog", "shiva.nm.dialogs.cards.ports.InternalModemTabs" },
        { "InternalModem_Type", new Integer( 7 ) },

        { "TempEthCard", "shiva.nm.deviceconfig.lr.LREthCard" },
        { "TempEthCard_Line", "shiva.nm.deviceconfig.lras.LRASEthLine,1" },
        { "TempEthCard_Type", new Integer( 3 ) },
        { "TempEthCard_Dialog", "shiva.nm.dialogs.cards.lan.LanCardLaunchTabHolder" },

        { "TempTkrCard", "shiva.nm.deviceconfig.lr.LRTkrCard" },
        { "TempTkrCard_Line", "shiva.nm.deviceconfig.lras.LRASTkrLine,1" },
        { "TempTkrCard_Type", new Integer( 5 ) },
        { "TempTkrCard_Dialog", "shiva.nm.dialogs.cards.lan.LanCardLaunchTabHolder" },

        { "None", "shiva.nm.deviceconfig.lr.LRCard" },
        { "None_Type", new Integer( 0 ) },
        { "None_Dialog", "Unconfigurable" }
    };
}
