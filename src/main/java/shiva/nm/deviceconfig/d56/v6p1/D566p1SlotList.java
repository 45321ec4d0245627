package shiva.nm.deviceconfig.d56.v6p1;

import shiva.nm.clientconfig.Card;
import shiva.nm.clientconfig.Slot;
import shiva.nm.clientconfig.SlotList;
import shiva.nm.clientconfig.WANInterfaceList;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigObject;
import shiva.nm.device.Device;
import shiva.nm.deviceconfig.d56.D56SlotList;
import shiva.nm.deviceconfig.lras.LRASCard;
import shiva.nm.deviceconfig.lras.LRASEthList;
import shiva.nm.deviceconfig.lras.LRASTkrList;
import shiva.nm.deviceconfig.lras.LRASUARTList;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.primitives.d56.v6p1.D56SlotCardTypesv6p1;
import shiva.nm.utilities.Trace;

/**
 * D566p1SlotList.java
 */
public class D566p1SlotList extends D56SlotList {
	public D566p1SlotList(Device d) {
		super(d);
	}

	/**
	 * NewCardType is the type newEntry gives the next slot; Adjuster starts at zero.
	 */
	public void setDefault() {
		((ClientObject)slotList).set("NewCardType", new D56SlotCardTypesv6p1(null));
		((ClientObject)slotList).set("Adjuster", new ConInt(0));
	}

	public Object copy() {
		D566p1SlotList newSL = new D566p1SlotList(device);
		newSL.slotList = (SlotList)((ConfigObject)slotList).clone(newSL);

		newSL.setClientObject(newSL.slotList);
		return newSL.slotList;
	}

	/**
	 * Returns a client slot whose card follows NewCardType; the slot is returned even when adding
	 * its card fails.
	 */
	public ConfigObject newEntry() {
		// May be null if no type was ever set, which is handled like "unassigned".
		ConStringTable nct = (ConStringTable)((ClientObject)slotList).get("NewCardType");
		/* Create a new slot device object and get its client object */
		D566p1Slot slot = new D566p1Slot(device);
		Slot clientSlot = (Slot)slot.getClientObject();

		/* No card type chosen: give the slot an empty LRAS card. */
		if ( nct == null || nct.equals("unassigned") ) {
			LRASCard card = new LRASCard(device);
			// The card is attached to the slot before its line lists are filled in, and both share
			// the same client object.
			clientSlot.set("CardObject", card.getClientObject());
			Card clientCard = (Card)(card.getClientObject());
			/* Start the new card with an empty copy of the device's WAN interface list. */
			WANInterfaceList List = (WANInterfaceList)device.get("WANInterfaceList");
			/* Copy the list */
			WANInterfaceList wil = (WANInterfaceList)((ConfigObject)List).copy();
			/* Remove all of the interfaces */
			((ConfigList)wil).removeAllElements();
			/* Add the interface list the new card */
			clientCard.set("Lines", wil);
			// Each line list is built without a device, so the new card starts with empty CPU,
			// Ethernet and token ring lists.
			clientCard.set("CPULines", (new LRASUARTList(null)).getClientObject());
			clientCard.set("EthLines", (new LRASEthList(null)).getClientObject());
			clientCard.set("TkrLines", (new LRASTkrList(null)).getClientObject());

			return clientSlot;
		}
		/* Get the client card. */
		ConStringTable clientCards = (ConStringTable)clientSlot.get("Card");
		/* Use the new card type as the index for the new slot's card type */
		clientCards.setValue(nct.index());
		/* Add a new card reflect the new slot's card type */
		if (!slot.addCard()) {
			// Failure is only logged with the slot contents and a stack trace; the caller still
			// gets a slot whose card type is set but whose card may be absent.
			shiva.nm.utilities.Trace.error("Add card failed when creating new slot object");
			shiva.nm.utilities.Trace.error(clientSlot.toString());
			Thread.dumpStack();
		}

		return clientSlot;
	}
}
