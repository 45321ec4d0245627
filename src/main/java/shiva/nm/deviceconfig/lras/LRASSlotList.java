package shiva.nm.deviceconfig.lras;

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
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.primitives.IntLimits;
import shiva.nm.primitives.lras.LRASSlotCardTypes;
import shiva.nm.utilities.Helpers;
import shiva.nm.utilities.Trace;

/**
 *  LRASSlotList is the container for all the slots. 
 */

public class LRASSlotList extends CFDeviceObject implements ConfigListable {
    protected SlotList slotList;

    public LRASSlotList(Device container) {
        super(container);
	// slotList must be assigned before setDefault, which stores its defaults in it.
	slotList = new SlotList(this);
	setDefault();
	setClientObject(slotList);
    }

    protected LRASSlotList(Device container, CFDeviceObject other) {
        super(container, other);
	// Takes the client object set up by the superclass constructor instead of building a new
	// SlotList.
	slotList = (SlotList)getClientObject();
    }
    
    public void setDefault() {
	// newEntry reads NewCardType to decide which card a new slot starts with.
	slotList.set("NewCardType", new LRASSlotCardTypes(null));
	slotList.set("Adjuster", new ConInt(0));
    }

    public boolean readFile(ConfigFile cf) {
	if (!readList (cf, "Slot"))
	    return false;

	// After reading, every slot number up to the limit has an entry, so later code can index slots
	// by position.
	fillInBlanks(slotList);
	return true;
    }

    // Writes the file.
    // The UART, Ethernet and Token_Ring sections are removed when no slot
    // holds a card of the matching type.
    public boolean writeFile(ConfigFile cf) {
	// If there isn't a UART card then we just zap the lone UART section.
       	if (!hasCard(slotList, 2))
	    zapSection("UART", cf);
	// Same thing for Enet cards
	if (!hasCard(slotList, 3))
	    zapSection("Ethernet", cf);
	// Each section is dropped only when no slot at all has the matching card type; one matching
	// card keeps it.
	if (!hasCard(slotList, 5))
	    zapSection("Token_Ring", cf);

	return writeList(cf, "Slot");
    }

    // Removes every section whose name starts with secName,
    // except those whose name contains a "*".
    protected void zapSection(String secName, ConfigFile cf) {
	// Get the sections.
	Vector v = cf.getSomeSections(secName);
	for (int i = 0; i < v.size(); i++) { 
	    // Sections with a "*" in their name are kept.
	    if ( ((String)v.elementAt(i)).indexOf("*") == -1)
	  	cf.removeSection((String)v.elementAt(i));
	}
    }

    // finds the card in the slotList and compares it with cType
    protected boolean hasCard(SlotList slotList, int cType) {
	for (int i = 0; i < slotList.size(); i++) {
	    Slot sl = (Slot) slotList.elementAt(i);
	    if (sl.getCardType() == cType)		
		return true;
	}
       // at this point, we never found a match
       return false;
       
    }

    // true if any slot holds an E1 card
    protected boolean hasE1Card() {
	for (int i = 0; i < slotList.size(); i++) {
	    if (((Slot)slotList.elementAt(i)).isE1Card())
		return true;
	}
	return false;
    }

    // true if any slot holds a T1 card
    protected boolean hasT1Card() {
	for (int i = 0; i < slotList.size(); i++) {
	    if (((Slot)slotList.elementAt(i)).isT1Card())
		return true;
	}
	return false;
    }

    public ConfigObject copy(ConfigObject other) {
	if (other instanceof SlotList){
	    // The field is replaced by a clone of other; for anything else the current list is
	    // returned unchanged.
	    slotList = (SlotList)other.clone();
	} else {
	    Trace.error (this, "Can't copy.");
        }
	return slotList;
    }  

	// return a copy of this object
	public Object copy(){
		// Returns the client object of the copy, not the LRASSlotList wrapper.
		LRASSlotList newSL = new LRASSlotList(device, this);
		return newSL.getClientObject();
	}

    public ErrorList whatsWrong() {
	ErrorList errorList = new ErrorList();
	boolean hasCPU = false;
	String noneString = ResUtil.get("IDS_NONE");

	// Check for a CPU card and for more than one MVIP clock
	boolean hasMVIPClock = false;   // for error with the Multi VIP Clock -- only 1 allowed
	boolean hasClockErrorDone = false;

	for (int i=0; i<slotList.size(); i++) {
	    Slot sl = (Slot) slotList.elementAt(i);
	    if (sl != null)  {
		errorList.addErrorList(sl.whatsWrong());
		// Once a CPU card is seen, later slots cannot clear the flag.
		if (!hasCPU)
		    hasCPU = sl.isCpuCard();
		

		ConStringTable clock = ((ConStringTable) sl.get("Clock"));
		String clockType = clock.lookup();
		// A slot has a clock when the lookup is non-null and differs from the localized "none"
		// text.
		boolean yepThisOneHasAClock = (clockType == null) ? false : !clockType.equals(noneString); 
		// Checked before hasMVIPClock is updated, so the first clock never flags itself; the error
		// is added at most once however many extra clocks exist.
		if ( hasMVIPClock && yepThisOneHasAClock ) {
		    if (hasClockErrorDone == false) {
			Helpers.addError(errorList, device, "IDS_OnlyOneMVIPClock");
			hasClockErrorDone = true;
		    }
		}
		hasMVIPClock = hasMVIPClock || yepThisOneHasAClock;
	}
    }

        if (!hasCPU)
	    Helpers.addError(errorList, device, "IDS_MustHaveACPUCardInSlot1");

	// No errors gives null rather than an empty list.
	if (errorList.size() == 0)
	    return null;
	return errorList;
    }

    // return an ErrorList containing errors in passed-in object as link
    public ErrorList whatsWrongWithEntry(ConfigObject obj) {
	ErrorList errorList = new ErrorList();

	if(obj instanceof Slot) {
	    Slot sl = (Slot) obj;

	    ((ConStringTable)sl.get("Card")).index();
	    int slotNum = ((ConInt)sl.get("Number")).getValue();

	    // mixing E1 with T1 is not recommended
	    if ((sl.isE1Card() && hasT1Card()) || (sl.isT1Card() && hasE1Card())) {
		Helpers.addError(errorList, device, "IDS_MixingE1T1IsNotRecommended");
	    }

	    // Slot 3 never takes a card; only the first placement rule broken is reported.
	    if (slotNum == 3) {
		Helpers.addError(errorList, device, "IDS_CannotAddCardToSlot3");
		return errorList;
	    }
	    // Slot 1 holds only the CPU card and slot 2 only Ethernet or Token Ring, in both
	    // directions.
	    if (sl.isCpuCard() && slotNum != 1) {
		Helpers.addError(errorList, device, "IDS_CPUCardMustBeInSlot1");
		return errorList;
	    }
	    else if (!sl.isCpuCard() && slotNum == 1) {
		Helpers.addError(errorList, device, "IDS_OnlyCPUToSlot1");
		return errorList;
	    }  
	    if((sl.isEthernetCard() || sl.isTokenRingCard()) && slotNum != 2) {
		Helpers.addError(errorList, device, "IDS_EtherCardMustBeInSlot2");
		return errorList;
	    }
	    else if( !sl.isEthernetCard() && !sl.isTokenRingCard() && slotNum == 2) {
		Helpers.addError(errorList, device, "IDS_OnlyEtherToSlot2");
		return errorList;
	    }
	    // Unlike whatsWrong, a Slot with no errors gives an empty list, not null; non-Slot objects
	    // give null.
	    return errorList;

        } // end if
	return null;   
    }


    // Create a new slot
    // Return a link that will be added to this list's elements
   
    public ConfigObject newEntry() {
	LRASSlotCardTypes nct = (LRASSlotCardTypes)slotList.get("NewCardType");
	LRASSlot slot = new LRASSlot(device);
	Slot clientSlot = (Slot) slot.getClientObject();

	// Without a selected card type the slot gets a bare card whose line lists exist but are empty.
	if (nct == null || nct.equals("unassigned")) {
	    // create an empty card with empty line lists
	    LRASCard card = new LRASCard(device);
	    clientSlot.set("CardObject", card.getClientObject());
	    Card clientCard = (Card) card.getClientObject();

	    // clone wan list from system. Then remove all elements.
	    WANInterfaceList List = (WANInterfaceList)device.get("WANInterfaceList");
	    // Copying the device's list and emptying it gives a WAN list of the same kind with no
	    // entries.
	    WANInterfaceList wil = (WANInterfaceList)List.copy();
	    wil.removeAllElements();
	    clientCard.set("Lines", wil);

	    clientCard.set("CPULines", (new LRASUARTList(null)).getClientObject());
	    clientCard.set("EthLines", (new LRASEthList(null)).getClientObject());
	    clientCard.set("TkrLines", (new LRASTkrList(null)).getClientObject());
	
	} else {
	    // set the selected card type on the slot and add that card
	    LRASSlotCardTypes clientCards = (LRASSlotCardTypes)clientSlot.get("Card");
	    clientCards.setValue(nct.index());
	    // A failed addCard is only traced; the slot is still returned.
	    if (!slot.addCard())
		Trace.error ("Add card failed when creating new slot object");
	}

	return clientSlot;
    }

    // find a free entry. We can only use newEntry()
    public int findFree() {
	// Entries are only created through newEntry, so there is never a free index.
	return -1;
    } 
    
    // count the number of slot objects
    // If we have too few, go create new ones, adding the card, and number
    // update the found objects value

    protected void fillInBlanks(SlotList slotList) {
	// have newEntry() make a new slot
	Slot newSlot = (Slot)slotList.newEntry();
	if (newSlot == null) return;
	// The throwaway entry is used only to read the Number limits; lim.high is the highest slot
	// number.
	ConInt num = (ConInt)newSlot.get("Number");
	// get max number of cards info from new entry
	IntLimits lim = num.getLimits();
	int maxSlotNum = lim.high;

	// start looking to see if each slot # is currently in slotList
	for (int slotnum=1;slotnum<=maxSlotNum;slotnum++) {
	    // If we have slotnum, then good, get next
	    Slot slot = (Slot)slotList.findEntry(slotnum);
	    // Missing numbers get an "Empty" card marked unmodified, so filling gaps does not count as
	    // a change.
	    if (slot == null) {
		newSlot = (Slot)slotList.newEntry();
		ConStringTable cst = (ConStringTable) newSlot.get("Card");
		cst.setValue("Empty");
		cst.setModified(false);

		// set the number
		num = (ConInt) newSlot.get("Number");
		num.setValue(slotnum);
		num.setModified(false);

		// name it
		newSlot.setName("Slot" + slotnum);
		newSlot.setModified(false);

		// stick it in place in slotList
		slotList.insertElementAt(newSlot, slotnum-1);
	    }
	    else {
		// Existing slots are renamed "SlotN" and their card takes the Card value as its name.
		slot.setName("Slot" + slotnum);
		Card card = (Card) slot.get("CardObject");
		ConStringTable cst = (ConStringTable) slot.get("Card");
		card.setName(cst.getValue());
	    }
	}
    }
}
