package shiva.nm.deviceconfig.lr;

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
import shiva.nm.primitives.lr.LRSlotCardTypes;
import shiva.nm.primitives.lr.LRSlotNumber;
import shiva.nm.utilities.Helpers;
import shiva.nm.utilities.Trace;

public class LRSlot extends CFDeviceObject implements Configurable {
    public LRSlot(Device dev) {
	super(dev);
	// The slot field initializer has already run once super(dev) returns, so slot is not null
	// here.
	setClientObject(slot);
	setDefault();
    }
	
    /**
     * The client object of the slot.
     */
    private Slot slot = new Slot(this);
	
    /**
     * Set only by addCard(String); until then readFile returns false.
     */
    private LRCard card;

    /**
     * Create the card of the given type and attach it to this slot.
     */
    public boolean addCard(String cardType) { 
	// if cardType is empty, than just this - card is empty.
	if(cardType.equals(((StringTableObject)Helpers.coreStringTable()).get("IDS_EMPTY")))
	    return true;
	// Find the name of the card class.
	CardsBundle bun = (CardsBundle)device.get("CardsBundle");
	// An unknown card type logs a warning and returns false, leaving the slot's card as it was.
	String cardClassName = bun.getCardClassName(cardType);
	if (cardClassName == null) {
	    Trace.warning(new StringBuffer("Card class ").append(cardType).append(" not found.").toString());
	    return false;
	}
	// Make a card.
	card = (LRCard)ClassHelpers.createFromName(cardClassName);
	// card is already overwritten, so a failed creation leaves this slot with no card for
	// readFile.
	if (card == null) {
	    Trace.warning("Card is null");
	    return false;
	}
	// setParams gives the card its device and type before its client object is fetched.
	card.setParams(device, cardType);
	Card aCard = (Card)card.getClientObject();

	// Add slot to card.
	aCard.set("SlotNum", slot.get("Number"));
	// writeFile goes through CardObject, so writing only works after addCard has succeeded.
	slot.set("CardObject", aCard);
	return true;
    }

    /**
     * Create the card selected in the slot's Card field.
     */
    public boolean addCard() {
	LRSlotCardTypes clientCards = (LRSlotCardTypes)slot.get("Card");
	String ct = clientCards.index();
	// With no card selected, index() is null and no card is created.
	if (ct != null)
	    return addCard(ct);
	return false;
    }
	
    public void setDefault() {
	slot.set("Number", new LRSlotNumber(null));
	slot.set("Card", new LRSlotCardTypes(null));
    }

    public boolean readFile(ConfigFile cf) {
	// Reading goes through the LRCard, while writing goes through the client Card stored in
	// CardObject.
	if(card != null)
	    return card.readFile(cf);
	return false;
    }

    /**
     * @see Card::writeFile
     */
    public boolean writeFile(ConfigFile cf) {
	Card theCard = (Card)slot.get("CardObject");
	if (theCard != null)
	    return theCard.writeFile(cf);
	return false;
    }

    public Object copy() {
	LRSlot newSlot = new LRSlot(device);
	newSlot.slot = (Slot)slot.clone(newSlot);
	newSlot.setClientObject(newSlot.slot);
	return(newSlot.slot);
    }   

    public ErrorList whatsWrong() {
        return null;
    }
}
