/*
 * Base BRI Rover card configuration that wraps a Card client object holding a slot number and a
 * numeric card type. The card type name in cType is looked up in the device's CardsBundle to set
 * the CardType code, so the container and the type must both be set before init runs. The
 * two-argument constructor and setParams do this in that order; the no-argument constructor leaves
 * the object empty until setParams is called. Subclasses override init to add their line lists.
 */
package shiva.nm.deviceconfig.brirover;

import shiva.nm.clientconfig.Card;
import shiva.nm.clientresource.CardsBundle;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.brirover.BRIRoverSlotNumber;

public class BRIRoverCard extends CFDeviceObject
			 implements Configurable {
    /**
     * Client object for this card; subclasses store their line lists in it.
     */
    protected Card aCard;
    /**
     * Card type name, used as the key for CardsBundle lookups.
     */
    protected String cType;

    public BRIRoverCard() {
    }

    public BRIRoverCard(Device container) {
	super(container);
	init();
    }

    /**
     * @param cardType has to be in the form of type, lines:
     * 		BRI_ET1, 8
     *		FRM_REL_ET1, 2
     */
    public BRIRoverCard(Device container, String cardType) {
	super(container);
	setCardType(cardType);
	init();
    }

    protected void init() {
	aCard = new Card(this);
	setClientObject(aCard);
	setDefault();
    }

    public void setParams(Device container, String cardType) {
	// For instances built with the no-argument constructor, this sets the container and type and
	// then runs init, in the same order as the two-argument constructor.
	super.setContainer(container);
	setCardType(cardType);
	init();
    }

    protected void setCardType(String cardType) {
	cType = cardType;
    }

    protected String getCardType() {
	return cType;
    }

    /**
     * Set the object data to initial base values.
     * Sets the value for useable slots.
     */
    public void setDefault() {
	aCard.set("SlotNum", new BRIRoverSlotNumber(null));
	aCard.set("CardType", new ConInt(null, 0, 256, 0));

	CardsBundle bun = (CardsBundle)super.device.get("CardsBundle");
	ConInt ct = (ConInt)aCard.get("CardType");
	// Without a card type, CardType keeps its default and the bundle is never asked.
	if (cType != null) {
	    ct.setValue(bun.getCardType(cType));
	}
    }

    public boolean readFile(ConfigFile cf) {
        return true;
    }

    public boolean writeFile(ConfigFile cf) {
        return true;
    }

    public Object copy() {
	// The copy's defaults are replaced by a clone of this card, and the Card is returned rather
	// than the wrapper.
	BRIRoverCard newCard = new BRIRoverCard(super.device, cType);
	newCard.aCard = (Card)aCard.clone(newCard);
	newCard.setClientObject(newCard.aCard);
	return newCard.aCard;
    }

    public ErrorList whatsWrong() {
        return null;
    }
}
