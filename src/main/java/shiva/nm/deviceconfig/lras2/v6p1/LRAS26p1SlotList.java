/*
 * Keeps a v6p1 slot list whose NewCardType field picks the card for the next slot added, with
 * Adjuster starting at zero. newEntry builds a fresh v6p1 slot and either attaches a generic card
 * with empty line lists or hands the chosen card type to the slot. It returns the slot's client
 * object, not the wrapper.
 */
package shiva.nm.deviceconfig.lras2.v6p1;

import shiva.nm.clientconfig.Card;
import shiva.nm.clientconfig.Slot;
import shiva.nm.clientconfig.WANInterfaceList;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigObject;
import shiva.nm.device.Device;
import shiva.nm.deviceconfig.lras.LRASCard;
import shiva.nm.deviceconfig.lras.LRASEthList;
import shiva.nm.deviceconfig.lras.LRASTkrList;
import shiva.nm.deviceconfig.lras.LRASUARTList;
import shiva.nm.deviceconfig.lras2.LRAS2SlotList;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.primitives.Primitive;
import shiva.nm.primitives.lras2.v6p1.LRAS2SlotCardTypesv6p1;
import shiva.nm.utilities.Trace;

public class LRAS26p1SlotList extends LRAS2SlotList {

    public LRAS26p1SlotList(Device container) {
        super(container);
    }

    protected LRAS26p1SlotList(Device container, CFDeviceObject other) {
        super(container, other);
    }

    public void setDefault() {
        slotList.set("NewCardType", new LRAS2SlotCardTypesv6p1(null));
        slotList.set("Adjuster", new ConInt(0));
    }

    public Object copy() {
        LRAS26p1SlotList newSL = new LRAS26p1SlotList(device, this);
        return newSL.getClientObject();
    }

    public ConfigObject newEntry() {
        ConfigList nl;
        Slot clientSlot;
        LRAS26p1Slot slot;
        Card clientCard;
        LRASCard card;

        // The field is read on each call, so whatever was last stored in NewCardType decides the
        // new slot's card.
        ConStringTable nct = (ConStringTable) slotList.get("NewCardType");

        slot = new LRAS26p1Slot(device);
        clientSlot = (Slot) slot.getClientObject();
        // A missing field or a value equal to unassigned takes the generic-card path, and any
        // other value is treated as a chosen card type.
        if (nct == null || ((Primitive) nct).equals("unassigned")) {
            // No card type chosen: attach a generic card with empty line lists
            card = new LRASCard(device);
            clientSlot.set("CardObject", card.getClientObject());
            clientCard = (Card) card.getClientObject();
            WANInterfaceList List = (WANInterfaceList) device.get("WANInterfaceList");
            // Copying and then emptying the device's WAN interface list gives the card an empty
            // list of the same type.
            nl = (WANInterfaceList) List.copy();
            nl.removeAllElements();

            clientCard.set("Lines", nl);
            clientCard.set("CPULines", (new LRASUARTList(null)).getClientObject());
            clientCard.set("EthLines", (new LRASEthList(null)).getClientObject());
            clientCard.set("TkrLines", (new LRASTkrList(null)).getClientObject());
        } else {
            ConStringTable clientCards = (ConStringTable) clientSlot.get("Card");
            // Only the index is carried over, so this depends on both tables holding the same
            // card-type list. setDefault in this class and in the v6p1 slot both use the v6p1
            // card-type table.
            clientCards.setValue(nct.index());

            // A failed addCard is only logged, and the slot is still returned with its card type
            // already set.
            if (!slot.addCard()) {
                Trace.error("Add card failed when creating new slot object");
            }
        }
        return clientSlot;
    }

}
