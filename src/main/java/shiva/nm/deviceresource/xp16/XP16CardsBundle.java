/*
 * Declares how the XP16 chassis cards are configured and drawn, as a key and value table that
 * TempBaseCardsBundle collects through chainTableAtEndOf. Each card has a base key naming its
 * configuration class, plus keys with _Dialog, _Line, _Graphic and _Type suffixes.
 */
package shiva.nm.deviceresource.xp16;

import java.util.Vector;

import shiva.nm.device.Device;
import shiva.nm.deviceresource.TempBaseCardsBundle;

public class XP16CardsBundle extends TempBaseCardsBundle
{

    public XP16CardsBundle (Device d)
    {
        super(d);
    }
    /**
     * This is where the concrete subclass adds its table to the vector
     */

    protected void chainTableAtEndOf (Vector tables)
    {
        // This table is added to the vector before super runs, so it comes ahead of any tables the
        // parent chain appends.
        tables.addElement(contents);

        super.chainTableAtEndOf (tables);
    }

    /**
     * A _Line value packs a class name and a count after the comma: the modem card lists 16 and
     * each of the other cards lists 1. A _Dialog value of Unconfigurable appears where other cards
     * give a dialog class name.
     */
    static final Object[][] contents =
    {
        {"XP16_Shiva_CPU040_v1",
        "shiva.nm.deviceconfig.xp16.XP16WANCard"},
        {"XP16_Shiva_CPU040_v1_Dialog",
        "Unconfigurable"},
        {"XP16_Shiva_CPU040_v1_Line",
        "shiva.nm.deviceconfig.lras.LRASWANInterface,1"},
        {"XP16_Shiva_CPU040_v1_Graphic",
        "shiva.nm.deviceresource.lras.cards.ShivaCPU040v1HGCD"},
        {"XP16_Shiva_CPU040_v1_Type",
        new Integer(1)},

        {"XP16_Shiva_Ethernet_v1",
        "shiva.nm.deviceconfig.xp16.XP16EthCard"},
        {"XP16_Shiva_Ethernet_v1_Line",
        "shiva.nm.deviceconfig.lras.LRASEthLine,1"},
        {"XP16_Shiva_Ethernet_v1_Type",
        new Integer(3)},
        {"XP16_Shiva_Ethernet_v1_Dialog",
        "shiva.nm.dialogs.cards.lan.LanCardLaunchTabHolder"},
        {"XP16_Shiva_Ethernet_v1_Graphic",
        "shiva.nm.deviceresource.lras.cards.ShivaEthernetv1HGCD"},

        {"XP16_IBM_Token_Ring",
        "shiva.nm.deviceconfig.xp16.XP16TkrCard"},
        {"XP16_IBM_Token_Ring_Line",
        "shiva.nm.deviceconfig.lras.LRASTkrLine,1"},
        {"XP16_IBM_Token_Ring_Type",
        new Integer(5)},
        {"XP16_IBM_Token_Ring_Dialog",
        "shiva.nm.dialogs.cards.lan.LanCardLaunchTabHolder"},
        {"XP16_IBM_Token_Ring_Graphic",
        "shiva.nm.deviceresource.lras.cards.IBMTokenRingHGCD"},
        
        {"XP16_Shiva_16_V34_Modem_Card",
        "shiva.nm.deviceconfig.xp16.XP16WANCard"},
        {"XP16_Shiva_16_V34_Modem_Card_Dialog",
        "Unconfigurable"},
        {"XP16_Shiva_16_V34_Modem_Card_Type",
        new Integer(1)},
        {"XP16_Shiva_16_V34_Modem_Card_Line",
        "shiva.nm.deviceconfig.lras.LRASWANInterface,16"},

    };

}
