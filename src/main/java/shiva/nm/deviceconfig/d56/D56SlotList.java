/*
 * Wraps the D56 device's client-side slot list for reading, writing, checking and creating slot
 * entries. readFile loads the "Slot" entries, then pads the list with Empty placeholders up to the
 * highest allowed slot number. writeFile first drops the UART, Ethernet and Token_Ring sections
 * when no slot holds the card type paired with each. whatsWrong checks the whole list, and
 * whatsWrongWithEntry checks where one slot sits against the rules for slots 1 and 2. newEntry
 * builds a slot whose card comes from the list's NewCardType attribute.
 */
package shiva.nm.deviceconfig.d56;

import com.pelberel.resources.manager.ResUtil;

import java.util.Vector;

import shiva.nm.clientconfig.Card;
import shiva.nm.clientconfig.Slot;
import shiva.nm.clientconfig.SlotList;
import shiva.nm.clientconfig.WANInterfaceList;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.deviceconfig.lras.LRASCard;
import shiva.nm.deviceconfig.lras.LRASEthList;
import shiva.nm.deviceconfig.lras.LRASTkrList;
import shiva.nm.deviceconfig.lras.LRASUARTList;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.primitives.IntLimits;
import shiva.nm.primitives.d56.D56SlotCardTypes;
import shiva.nm.utilities.Helpers;
import shiva.nm.utilities.Trace;

public class D56SlotList extends CFDeviceObject implements ConfigListable
{

public D56SlotList(
	Device container)
{
	super(container);
	
	// setDefault is a virtual call, so a subclass override such as the v6p0 list replaces these
	// defaults.
	setDefault();
	setClientObject(slotList);
}

/**
 * Holds the slot entries plus the NewCardType and Adjuster attributes; it is what setClientObject
 * registers and what both copy methods return.
 */
protected SlotList slotList;
{
	slotList = new SlotList(this);
}


public void setDefault()
{
	slotList.set("NewCardType", new D56SlotCardTypes(null));
	slotList.set("Adjuster", new ConInt(0));
}

public boolean readFile(ConfigFile cf)
{
	// When reading fails, false is returned before padding, so a partly read list gets no
	// placeholders.
	if (!readList(cf, "Slot")) return false;
	fillInBlanks(slotList);
	return true;
}

public boolean writeFile(ConfigFile cf)
{
	// Sections are pruned before the list is written; with no slot of card type 5, for example,
	// every Token_Ring section without "*" in its name is deleted.
	if (!hasCard(slotList, 2)) zapSection(
		"UART", cf);
	if (!hasCard(slotList, 3)) zapSection(
		"Ethernet", cf);
	if (!hasCard(slotList, 5)) zapSection(
		"Token_Ring", cf);
	return writeList(cf, "Slot");
}

///////////////////////////////////////////////////////////////////////
//	zapSection - remove all occurrences of a given section, except
//	those whose names contain "*"

protected void zapSection(
	String secName,
	ConfigFile cf) 
{
	Vector v = cf.getSomeSections(secName);
	for (int i = 0; i < v.size(); i++)
	{
		if (((String)v.elementAt(i)).indexOf("*") == -1)
			cf.removeSection((String) v.elementAt(i));
	}
	return;
}

///////////////////////////////////////////////////////////////////////
//	hasCard - general function. looks through all slots for
//	a given card type

protected boolean hasCard(
	SlotList	slotList,
	int		cType)
{
	// Returns on the first slot whose card type equals cType; an empty list gives false.
	for (int i = 0; i < slotList.size(); i++)
	{
		Slot sl = (Slot) slotList.elementAt(i);
		if (sl.getCardType() == cType) return true;
	}
	return false;
}

/**
 * Scans the held list rather than a parameter; whatsWrongWithEntry uses this and hasT1Card to spot
 * E1 and T1 cards together.
 */
protected boolean hasE1Card() {
	for (int i=0; i< slotList.size(); i++) {
		if (((Slot)slotList.elementAt(i)).isE1Card()) return true;
	}
	return false;
}

protected boolean hasT1Card() {
	for (int i=0; i< slotList.size(); i++) {
		if (((Slot)slotList.elementAt(i)).isT1Card()) return true;
	}
	return false;
}


public ConfigObject copy(ConfigObject other)
{
	// Replaces the held list with a clone of other; any other type only logs an error, and the
	// current list is returned either way.
	if (other instanceof SlotList)
		slotList = (SlotList) other.clone();
	else
		Trace.error(this, "Can't copy.");
	return slotList;
}


public Object copy() 
{
	// The clone is made with the new wrapper as its owner and registered as its client object; the
	// client list, not the wrapper, is returned.
	D56SlotList newSL = new D56SlotList(device);
	newSL.slotList = (SlotList)slotList.clone(newSL);
	newSL.setClientObject(newSL.slotList);
	return newSL.slotList;
}

public ErrorList whatsWrong() {

	ErrorList	errorList = new ErrorList();
	String	noneString = ResUtil.get("IDS_NONE");
	boolean	hasMVIPClock = false;
	boolean	hasCPU = false;
	boolean	hasClockErrorDone = false;


	// Null entries and slots whose Number is above its limit's high bound are skipped, so they add
	// no errors and count neither as a CPU nor as a clock.
	for (int i = 0; i < slotList.size(); i++) {
		Slot sl = (Slot)slotList.elementAt(i);
		if (sl == null) continue;

		ConInt sn = (ConInt) sl.get("Number");
		IntLimits lim = sn.getLimits();
		if (sn.getValue() > lim.high) continue;
		
		errorList.addErrorList(sl.whatsWrong());

		// Once a CPU card is seen the flag stays true; which slot holds it is not checked here.
		if (!hasCPU)
			hasCPU = sl.isCpuCard();

        // Make sure only one MVIP clock is selected
        ConStringTable tab = (ConStringTable) sl.get("Clock");
        String s = tab.lookup();
        boolean yepThisOneHasAClock = (s == null) ? false : !(s.equals(noneString));
        // A slot has a clock when its Clock lookup is non-null and differs from the IDS_NONE text.
        // With clocks in slots 3, 5 and 7, the error is added at slot 5, and the done flag stops
        // slot 7 adding it again.
        if (hasMVIPClock && yepThisOneHasAClock && !hasClockErrorDone) {
            Helpers.addError(errorList, device, "IDS_OnlyOneMVIPClock");
            hasClockErrorDone = true;
        }
        hasMVIPClock = hasMVIPClock || yepThisOneHasAClock;
    }

	if (!hasCPU)
		Helpers.addError(errorList, device, "IDS_MustHaveACPUCardInSlot1");
	
	// An empty error list is reported as null, meaning no problems.
	return ((errorList.size() == 0) ? null : errorList);
}

public ErrorList whatsWrongWithEntry(ConfigObject obj) {

	ErrorList		errorList = new ErrorList();

	// The E1/T1 mixing error is added without returning; the placement rules then run in order,
	// and the first one broken adds its error and returns. A CPU card numbered 3, for example,
	// fails the first rule and the slot 2 rules are never checked. Non-Slot objects give null,
	// while a Slot with no problems gives an empty list.
	if (obj instanceof Slot) {
		ConStringTable cst;
		Slot sl = (Slot)obj;

		cst = (ConStringTable) sl.get("Card");
		cst.index();

		// Check slot number of the slot.
		int slotNum = ((ConInt)sl.get("Number")).getValue();

        // Both helpers scan the whole held list, so this slot is compared with every slot already
        // in it.
        if ((sl.isE1Card() && hasT1Card()) 
			|| (sl.isT1Card() && hasE1Card())) {
                Helpers.addError(errorList, device, "IDS_MixingE1T1IsNotRecommended");
        }

		if (sl.isCpuCard() && (slotNum != 1)) {
			Helpers.addError(errorList, device, "IDS_CPUCardMustBeInSlot1");
			return errorList;
		}

		if (!sl.isCpuCard() && (slotNum == 1)) {
			Helpers.addError(errorList, device, "IDS_OnlyCPUToSlot1");
			return errorList;
		}

		if ((sl.isEthernetCard() || sl.isTokenRingCard()) && (slotNum != 2)) {
			Helpers.addError(errorList, device, "IDS_EtherCardMustBeInSlot2");
			return errorList;
		}
		
		if (!sl.isEthernetCard() && !sl.isTokenRingCard() && (slotNum == 2)) {
			Helpers.addError(errorList, device, "IDS_OnlyEtherToSlot2");
			return errorList;
		}
		return errorList;
	} 
	return null;
}

public ConfigObject newEntry() 
{
		
	// When NewCardType is set, the Card table takes that type's index and addCard builds the card;
	// a failed addCard is logged with a stack dump, but the slot is still returned. Otherwise the
	// slot gets a bare LRASCard whose Lines is an emptied copy of the device's WANInterfaceList,
	// along with fresh UART, Ethernet and Token Ring line lists.
	ConStringTable nct = (ConStringTable) slotList.get("NewCardType");
	D56Slot slot = new D56Slot(device);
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
	else {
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

//	findFree  - always reports that no slot is free.

public int findFree() {
	return -1;
}

/**
 * Adds empty slots for each slot not in use.  The empty slots are
 * named SlotX where X is the slot number, and their card type
 * is set to Empty.
 *
 * @param slotList the list of slots to work on
 */
protected void fillInBlanks(SlotList slotList) {
	Slot slot;
	Slot newSlot;

	// This first entry only supplies the Number limit and is never added; a null entry stops the
	// padding.
	newSlot = (Slot)slotList.newEntry();
	if (newSlot == null) return;

	ConInt num = (ConInt)newSlot.get("Number");
	IntLimits lim = num.getLimits();
	int maxSlotNum = lim.high;
	
	// With a high bound of 4 and slots 1 and 3 present, Slot2 and Slot4 are added as Empty, and
	// the existing slots are renamed Slot1 and Slot3.
	for (int slotnum = 1; slotnum <= maxSlotNum; slotnum++) {
		slot = slotList.findEntry(slotnum); 
		if (slot == null) {
			newSlot = (Slot)slotList.newEntry();
            ConStringTable cst = (ConStringTable)newSlot.get("Card");
            // Modified flags on the card, number and slot are cleared so the placeholders are not
            // marked as changes.
            cst.setValue("Empty");
            cst.setModified(false);
			num = (ConInt)newSlot.get("Number");
			num.setValue(slotnum);
			num.setModified(false);
			newSlot.setName("Slot" + slotnum);
			newSlot.setModified(false);
			slotList.addElement(newSlot);
		}
		else {
			slot.setName("Slot" + slotnum);
			Card card = (Card) slot.get("CardObject");
			if (card != null) {
                ConStringTable cst = (ConStringTable)slot.get("Card");
				// An existing slot's card object is named after its Card value.
				card.setName(cst.getValue());
            }
		}
	}
}



}
