/*
 * Slot list for v6p0 that holds a "NewCardType" choice and an "Adjuster" integer, and builds new
 * slot entries from that choice. newEntry creates an LRAS6p0Slot and then either puts an LRASCard
 * with empty line lists into it, or sets the slot's card type and lets addCard build the card.
 * copy uses the protected copy constructor.
 */
package shiva.nm.deviceconfig.lras.v6p0;

import shiva.nm.clientconfig.WANInterfaceList;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigObject;
import shiva.nm.device.Device;
import shiva.nm.deviceconfig.lras.LRASCard;
import shiva.nm.deviceconfig.lras.LRASEthList;
import shiva.nm.deviceconfig.lras.LRASSlotList;
import shiva.nm.deviceconfig.lras.LRASTkrList;
import shiva.nm.deviceconfig.lras.LRASUARTList;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.primitives.Primitive;
import shiva.nm.primitives.lras.v6p0.LRASSlotCardTypesv6p0;
import shiva.nm.utilities.Trace;

public class LRAS6p0SlotList extends LRASSlotList
{
    public LRAS6p0SlotList(Device c)
    {
        super(c);
    }

    protected LRAS6p0SlotList(Device c, CFDeviceObject s)
    {
        super(c,s);
    }

    public void setDefault()
    {
        // The parent's setDefault is not called. NewCardType starts from the v6p0 card-type table
        // and Adjuster from 0.
        slotList.set("NewCardType", new LRASSlotCardTypesv6p0(null));
        slotList.set("Adjuster",    new ConInt(0));
    }

    public Object copy()
    { 
        LRAS6p0SlotList newSL = new LRAS6p0SlotList(device,this);
        return newSL.getClientObject();
    }


    public ConfigObject newEntry()
    {
        // Pick off the New Card Type
        ConStringTable nct;
        LRAS6p0Slot slot;
        shiva.nm.clientconfig.Card clientCard;
        shiva.nm.clientconfig.Slot clientSlot;

        nct = (ConStringTable) slotList.get("NewCardType");
        slot = new LRAS6p0Slot(device);
        clientSlot = (shiva.nm.clientconfig.Slot) slot.getClientObject();

        // The first branch runs when nct is null or when its equals check against "unassigned"
        // returns true. Any other choice takes the addCard branch.
        if (nct == null || ((Primitive) nct).equals("unassigned") )
        {
            LRASCard card;
            // Create a new card and put it directly into the slot,
            // with empty line lists.
            card = new LRASCard(device);
            clientSlot.set("CardObject",card.getClientObject());
            clientCard = (shiva.nm.clientconfig.Card)
                            card.getClientObject();

            WANInterfaceList List = (WANInterfaceList)device.get("WANInterfaceList");
            // The device's WANInterfaceList is copied and then emptied, so the card gets a list of
            // the same type with no entries.
            WANInterfaceList wil = (WANInterfaceList)List.copy();
            ((ConfigList)wil).removeAllElements();
            clientCard.set("Lines",wil);
            // The UART, Eth and Tkr line lists come from wrappers built with a null container, and
            // only their client objects are stored on the card.
            clientCard.set("CPULines",(new LRASUARTList(null)).getClientObject());
            clientCard.set("EthLines",(new LRASEthList(null)).getClientObject());
            clientCard.set("TkrLines",(new LRASTkrList(null)).getClientObject());
        }
        else
        {
            // Set the card value and let addCard build the card.
            ConStringTable clientCards = (ConStringTable) clientSlot.get("Card");
            // Both tables are LRASSlotCardTypesv6p0, because LRAS6p0Slot.setDefault sets "Card" to
            // one, so the copied index selects the same card type in the slot.
            clientCards.setValue(nct.index());

            // A failed addCard is only traced, and the slot is still returned without a built
            // card.
            if (! slot.addCard())
               Trace.error("Add card failed when creating new slot object");
        }
        return clientSlot;
    }
}
