/*
 * Models one VPAC slot: a client Slot config with number, card type name, enabled flag and clock
 * type, plus a VPACCard created for the card type the slot names. readFile reads the slot's
 * numbered section, then creates the card class that the cards bundle names for that type and lets
 * it read its own settings. writeFile writes the slot section and then hands off to the card.
 * whatsWrong checks the clock against the card: only WAN cards may have a clock, and a clocked
 * card must have four lines and one of the four MVIP master line choices.
 */
package shiva.nm.deviceconfig.vpac;

import com.pelberel.resources.manager.ResUtil;
import com.pelberel.tools.ClassHelpers;

import shiva.nm.clientconfig.Card;
import shiva.nm.clientconfig.Slot;
import shiva.nm.clientresource.CardsBundle;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.Bool;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.primitives.lras.LRASSlotClockTypes;
import shiva.nm.primitives.vpac.VPACSlotCardTypes;
import shiva.nm.primitives.vpac.VPACSlotNumber;
import shiva.nm.utilities.Helpers;

/**
* This class represents slot object for vpac
*/

public class VPACSlot extends CFDeviceObject implements Configurable{

	private Slot slot;
	/**
	 * Stays null until addCard creates a card, and stays null for the empty card type.
	 */
	private VPACCard card;
	
	public VPACSlot(Device d) {
		super(d);
		this.slot = new Slot(this);
		setClientObject(slot);
		setDefault();
	}
	
	public boolean addCard(String cardType) {
		// The empty card type counts as success, with no card created.
		if(cardType.equals(((StringTableObject)Helpers.coreStringTable()).get("IDS_EMPTY"))) return true;

		CardsBundle bun = (CardsBundle)device.get("CardsBundle");
		String cardClassName = bun.getCardClassName(cardType);
		if(cardClassName == null) return false;
		// A null result or a non-VPACCard object fails the instanceof test, so this returns false.
		Object ob = ClassHelpers.createFromName(cardClassName);
		if(! (ob instanceof VPACCard)) return false;
		card = (VPACCard)ob;
		if(card == null) return false;

		// setParams runs init, so the card's Card object is built here and getClientObject below
		// returns it.
		card.setParams(device, cardType);
		Card clientCard = (Card)card.getClientObject();
		// The card's SlotNum is given the slot's Number entry, and the slot records the card's
		// Card under CardObject.
		clientCard.set("SlotNum", slot.get("Number"));
		slot.set("CardObject", clientCard);
		VPACSlotCardTypes ct = (VPACSlotCardTypes)slot.get("Card");
		ct.setValue(cardType);
		return true;
	}
	
	public boolean addCard() {
		VPACSlotCardTypes clientCards = (VPACSlotCardTypes)slot.get("Card");
        // index() gives the selected card type name; with no selection this returns false.
        String ct = (String)((ConStringTable)clientCards).index();
		if(ct != null) return addCard(ct);
		return false;
	}

	public void setDefault() {
		slot.set("Number", new VPACSlotNumber(null));
		slot.set("Card", new VPACSlotCardTypes(null));
		slot.set("Enabled", new Bool(true));
		slot.set("Clock", new LRASSlotClockTypes(null));
	}

	public boolean readFile(ConfigFile cf) {
		// The section must be read first, so the Card field holds the stored type before addCard
		// reads it.
		if(readNumberedSection(cf) == false) return false;
		if(addCard() == false) return false;
		if(card != null) return card.readFile(cf);
		return true;
	}
	
	public boolean writeFile(ConfigFile cf) {
		if(writeNumberedSection(cf, "Slot") == false) return false;
		if(card == null) return true;
		return card.writeFile(cf);
	}

	public Object copy() {
		VPACSlot newSlot = new VPACSlot(device);
		newSlot.slot = (Slot)slot.clone(newSlot);
		newSlot.setClientObject(newSlot.slot);
		return newSlot.slot;
	}

	public ErrorList whatsWrong() {
		ErrorList errorList = new ErrorList();
		return whatsWrongWithClock(errorList);
	}
	
	private ErrorList whatsWrongWithClock(ErrorList errorList) {
		String noneString = ResUtil.get("IDS_NONE");
		boolean isClockAllowed = slot.isWanCard();
		String clockType = ((ConStringTable)slot.get("Clock")).lookup();
		int slotNum = ((ConInt)slot.get("Number")).getValue();

		if(clockType == null){
			if(isClockAllowed)
				Helpers.addError(errorList, device, "IDS_BigTroubleWithWanInterface#",new Integer(slotNum).toString());
			return errorList;
		}

		if(!isClockAllowed && !clockType.equalsIgnoreCase(noneString)){ 
			Helpers.addError(errorList, device, "IDS_Slot#CannotHaveAClockType",new Integer(slotNum).toString());
			return errorList;
		}
		String strNb, cardType;
		cardType = (String)((ConStringTable)slot.get("Card")).index();
		// String.valueOf turns a missing bundle entry into the text "null", which fails to parse
		// below and gives nbLines 0.
		strNb = String.valueOf(((CardsBundle)device.get("CardsBundle")).getString(cardType + "_Line"));
		int nbLines ;
		try {
			// This takes the text after the first comma, e.g. "name,4" gives 4; with no comma,
			// indexOf gives -1 and the whole string is parsed.
			nbLines = Integer.parseInt(strNb.substring(strNb.indexOf(",")+1));
		} catch ( NumberFormatException e ) {
				nbLines = 0;
		}

		// A clock of none is accepted for any line count, even a card whose lines could not be
		// parsed.
		if (clockType.equalsIgnoreCase(noneString)) {
			return errorList;
		} 
		
		String lineA, lineB, lineC, lineD;
		lineA = ResUtil.get("IDS_LineADriveMVIPMaster");
		lineB = ResUtil.get("IDS_LineBDriveMVIPMaster");
		lineC = ResUtil.get("IDS_LineCDriveMVIPMaster");
		lineD = ResUtil.get("IDS_LineDDriveMVIPMaster");
		
		// 0 lines means the card cannot take a clock; 4 lines must use one of the four MVIP master
		// choices; any other count is an error.
		switch(nbLines)	{
		case 0:
				Helpers.addError(errorList, device, "IDS_ThisCardCannotHaveClock",cardType);
				break;
		case 4: 
			    if (!clockType.equalsIgnoreCase(lineC) && 
				    !clockType.equalsIgnoreCase(lineD) && 
					!clockType.equalsIgnoreCase(lineB) &&
					!clockType.equalsIgnoreCase(lineA))
				Helpers.addError(errorList, device, "IDS_SomethingWrongInMVIPClock", clockType);
				break;
		default :
				Helpers.addError(errorList, device, "IDS_WrongNumberOfLinesInCard", cardType);
				break;
		}
		// Returns null when no error was added, while the earlier returns hand back the list even
		// if it is empty.
		return (errorList.size()==0)?null:errorList;
	}		

}
