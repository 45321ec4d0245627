/*
 * Version 6.0 D56 slot list that reuses the base reading, writing and checking but builds its
 * entries as D566p0Slot and offers the 6.0 card types as NewCardType choices.
 */
package shiva.nm.deviceconfig.d56.v6p0;

import shiva.nm.clientconfig.Card;
import shiva.nm.clientconfig.Slot;
import shiva.nm.clientconfig.SlotList;
import shiva.nm.clientconfig.WANInterfaceList;
import shiva.nm.core.ConfigObject;
import shiva.nm.device.Device;
import shiva.nm.deviceconfig.d56.D56SlotList;
import shiva.nm.deviceconfig.lras.LRASCard;
import shiva.nm.deviceconfig.lras.LRASEthList;
import shiva.nm.deviceconfig.lras.LRASTkrList;
import shiva.nm.deviceconfig.lras.LRASUARTList;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.primitives.d56.v6p0.D56SlotCardTypesv6p0;
import shiva.nm.utilities.Trace;

public class D566p0SlotList extends D56SlotList
{

public D566p0SlotList(
	Device container)
{
	super(container);
}

/**
 * The base constructor calls setDefault virtually, so this override sets the 6.0 table from the
 * start in place of the base one.
 */
public void setDefault()
{
	slotList.set("NewCardType", new D56SlotCardTypesv6p0(null));
	slotList.set("Adjuster", new ConInt(0));
}

public Object copy() 
{
	D566p0SlotList newSL = new D566p0SlotList(device);
	newSL.slotList = (SlotList)slotList.clone(newSL);
	newSL.setClientObject(newSL.slotList);
	return newSL.slotList;
}


/**
 * Matches the base newEntry except that it builds a D566p0Slot, so new slots get the 6.0 defaults.
 * A failed addCard is logged with a stack dump and the slot is still returned; without a card type
 * the slot gets a bare LRASCard with an emptied copy of the device's WANInterfaceList.
 */
public ConfigObject newEntry() 
{	
	ConStringTable nct = (ConStringTable) slotList.get("NewCardType");
	D566p0Slot slot = new D566p0Slot(device);
	Slot clientSlot = (Slot) slot.getClientObject();

	if (nct != null && !nct.equals("unassigned"))	{
		ConStringTable clientCards =  (ConStringTable)clientSlot.get("Card");
		clientCards.setValue(nct.index());
		if (!slot.addCard()) {
			Trace.error("Add card failed when creating new slot object");
			Trace.error(clientSlot.toString());
			Thread.currentThread().dumpStack();
		}
	}
	else 
	{
		LRASCard card = new LRASCard(device);
		clientSlot.set("CardObject", card.getClientObject());
		Card clientCard = (Card) card.getClientObject();
		WANInterfaceList List = (WANInterfaceList) device.get("WANInterfaceList");
		WANInterfaceList wil = (WANInterfaceList) List.copy();
		wil.removeAllElements();
		clientCard.set("Lines", wil);
		clientCard.set("CPULines", new LRASUARTList(null).getClientObject());
		clientCard.set("EthLines", new LRASEthList(null).getClientObject());
		clientCard.set("TkrLines", new LRASTkrList(null).getClientObject());
	}
	return clientSlot;
}

}
