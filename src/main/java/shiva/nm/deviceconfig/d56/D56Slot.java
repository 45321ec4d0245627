/*
 * Models one configurable slot of the device and the card installed in it. The slot's "Card" value
 * names a card type. addCard maps that type through the device's CardsBundle to a class, creates
 * it by name, gives it the slot number and stores its client object under "CardObject". readFile
 * reads the slot section, then creates the card and lets it read its own section; writeFile writes
 * the slot and then the card. whatsWrong checks the chosen clock against whether the slot holds a
 * WAN card and against the number of lines the bundle lists for the card type.
 */
package shiva.nm.deviceconfig.d56;

import com.pelberel.resources.manager.ResUtil;
import com.pelberel.tools.ClassHelpers;

import shiva.nm.clientconfig.Card;
import shiva.nm.clientconfig.Slot;
import shiva.nm.clientresource.CardsBundle;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.deviceconfig.lras.LRASCard;
import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.Bool;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.primitives.d56.D56SlotCardTypes;
import shiva.nm.primitives.d56.D56SlotNumber;
import shiva.nm.primitives.lras.LRASSlotClockTypes;
import shiva.nm.utilities.Helpers;

public class D56Slot extends CFDeviceObject implements Configurable
{
    public D56Slot(Device d) {
        super(d);
        this.setClientObject(slot);
        setDefault();
    }

    protected Slot slot = new Slot(this);
    protected LRASCard card;

    public boolean addCard(String cardType) {
        // The localized "Empty" type succeeds without creating a card and leaves the card field as
        // it was.
        if (cardType.equals(((StringTableObject)Helpers.coreStringTable()).get("IDS_EMPTY")))
            return true;// If the card type is Empty, do nothing!

        CardsBundle bun = (CardsBundle)super.device.get("CardsBundle");
        String cardClassName = bun.getCardClassName(cardType);
        if (cardClassName == null) return false;
        // A failed creation leaves card set to null before false is returned.
        card = (LRASCard)ClassHelpers.createFromName(cardClassName);
        if (card == null) return false;
        card.setParams(super.device, cardType);

        Card clientCard = (Card)card.getClientObject();
        // The card's SlotNum is set from the slot's Number, so the card takes on this slot's
        // number.
        clientCard.set("SlotNum", slot.get("Number"));

        ((ClientObject)slot).set("CardObject", clientCard);

		ConStringTable ct = (ConStringTable)((ClientObject)slot).get("Card");
		// The slot's Card value is set to the type that was actually installed.
		ct.setValue(cardType);

        return true;
    }
    public boolean addCard() {
        ConStringTable clientCards = (ConStringTable)((ClientObject)slot).get("Card");
        String ct = clientCards.index();
        // No selected card type (a null index) makes addCard fail.
        if (ct != null) return addCard(ct);
        return false;
    }
    public void setDefault() {
        slot.set("Number", new D56SlotNumber(null));
        slot.set("Card", new D56SlotCardTypes(null));
        slot.set("Enabled", new Bool(true));
        slot.set("Clock", new LRASSlotClockTypes(null));
    }
    public boolean readFile(ConfigFile cf) {
        if(! readNumberedSection(cf)) return false;

        // A slot read without a selectable card type makes readFile fail, even though the slot
        // section itself was read.
        if (! addCard()) return false;
        if(card != null) return card.readFile(cf);
        return true;
    }
    public boolean writeFile(ConfigFile cf) {
        if (!writeNumberedSection(cf, "Slot"))	return false;
		if (card == null) return true;
        return card.writeFile(cf);
    }
    public Object copy() {
        D56Slot newSlot = new D56Slot(super.device);
        // Only the slot client object is cloned; the new object's card field stays null, so
        // writeFile on the copy writes just the slot section.
        newSlot.slot = (Slot)((ConfigObject)slot).clone(newSlot);

        newSlot.setClientObject(newSlot.slot);
        return newSlot.slot;
    }

    public ErrorList whatsWrong() {
	    ErrorList errorList = new ErrorList();
	    // The result may be null (no errors found) or a list, and the list can be empty on the
	    // early-return paths.
	    return whatsWrongWithClock(errorList);
	}

    protected ErrorList whatsWrongWithClock(ErrorList errorList) {
		int nbLines;
		String nLines;
		String type;
		String noneString = ResUtil.get("IDS_NONE");

		boolean isClockAllowed = slot.isWanCard();

		String clockType = ((ConStringTable)((ClientObject)slot).get("Clock")).lookup();
		int slotNum = ((ConInt)((ClientObject)slot).get("Number")).getValue();

		// A missing clock is an error only for a WAN card; either way the remaining checks are
		// skipped.
		if (clockType == null)
		{	/* Only scream if this is a card that thinks it wants a clock */
			if (isClockAllowed)
				Helpers.addError(errorList, super.device, "IDS_BigTroubleWithWanInterface#", new Integer(slotNum).toString());
			return errorList;
	    }
		else if (!isClockAllowed && !clockType.equalsIgnoreCase(noneString))
		{
			Helpers.addError(errorList, super.device, "IDS_Slot#CannotHaveAClockType", new Integer(slotNum).toString());
			return errorList;
		}

		type = ((ConStringTable)((ClientObject)slot).get("Card")).index();
		// The bundle entry "<type>_Line" is read as text,count, and the part after the first comma
		// is parsed: "x,2" gives 2 lines. With no comma the whole string is parsed, and any
		// unparsable text or missing entry counts as 0 lines.
		String strNb = ((CardsBundle)super.device.get("CardsBundle")).getString(type + "_Line");

		if (strNb == null)
		{
			nbLines = 0;
		}
		else
		{
			try
			{
				nLines = strNb.substring(strNb.indexOf(",") + 1);
				nbLines = Integer.parseInt(nLines);
			}
			catch (NumberFormatException nfe)
			{
		    	nbLines = 0;
			}
		}

		// Once the WAN checks have passed, the "none" clock is valid for any line count.
		if (clockType.equalsIgnoreCase(noneString))
			return errorList;

		String lineA = ResUtil.get("IDS_LineADriveMVIPMaster");
		String lineB = ResUtil.get("IDS_LineBDriveMVIPMaster");
		String lineC = ResUtil.get("IDS_LineCDriveMVIPMaster");
		String lineD = ResUtil.get("IDS_LineDDriveMVIPMaster");

		// Allowed clocks by line count: with 1 line, only line A; with 2, A or B; with 4, A to D.
		// With 0 lines the card cannot have a clock, and any other count, such as 3, is reported
		// as an error.
		switch (nbLines)
		{
			case 0:
				Helpers.addError(errorList, super.device, "IDS_ThisCardCannotHaveClock", type);
				break;
			case 1:
				if (!clockType.equalsIgnoreCase(lineA))
					Helpers.addError(errorList, super.device, "IDS_CannotHaveThisMVIPForSingle", clockType);
				break;
			case 2:
				if (!clockType.equalsIgnoreCase(lineB) && !clockType.equalsIgnoreCase(lineA))
					Helpers.addError(errorList, super.device, "IDS_CannotHaveThisMVIPForDual", clockType);
				break;
			case 4:
				if (!clockType.equalsIgnoreCase(lineC) && !clockType.equalsIgnoreCase(lineD) && !clockType.equalsIgnoreCase(lineB) && !clockType.equalsIgnoreCase(lineA))
					Helpers.addError(errorList, super.device, "IDS_SomethingWrongInMVIPClock", clockType);
				break;
			default:
				Helpers.addError(errorList, super.device, "IDS_WrongNumberOfLinesInCard", type);
				break;
		}

		// An empty list is turned into null, meaning no errors were found.
		return errorList.size() == 0 ? null : errorList;
	}
}
