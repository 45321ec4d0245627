/*
 * Configures one chassis slot, holding its number, card-type selection and enabled flag, plus the
 * card wrapper that the chosen type resolves to. Reading loads the slot's numbered section and
 * turns the stored card name into a prefixed type. That type is resolved through the device's
 * CardsBundle to a card class, which is created by name and then reads its own part of the file.
 * Writing puts the slot section first and then the card's data, when a card exists.
 */
package shiva.nm.deviceconfig.brirover;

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
import shiva.nm.primitives.ConStringTable;
import shiva.nm.primitives.brirover.BRIRoverSlotCardTypes;
import shiva.nm.primitives.brirover.BRIRoverSlotNumber;
import shiva.nm.utilities.Helpers;

/**
 *<b>Filename:</b> BRIRoverSlot.java<br>
 *<b>Purpose:</b>	Part of Device Configuration for a BRIRover Device
 *<br><br>
 */

public class BRIRoverSlot extends CFDeviceObject implements Configurable
{
	public BRIRoverSlot(Device d)
	{
		super(d);
		setClientObject(slot);
		setDefault();
	}

	private Slot slot = new Slot(this);

	/**
	 * Stays null until addCard succeeds in creating a card. writeFile then skips card output, and
	 * readFile fails.
	 */
	private BRIRoverCard card;

	public boolean addCard(String cType)
	{
		// The localized empty marker counts as success but creates no card.
		if(cType.equals(((StringTableObject)Helpers.coreStringTable()).get("IDS_EMPTY")))
			return true;

		CardsBundle bun = (CardsBundle)device.get("CardsBundle");
		String cardClassName = bun.getCardClassName(cType);

		// A type that the CardsBundle cannot map to a class fails here.
		if(cardClassName == null)
			return false;

		this.card = (BRIRoverCard)ClassHelpers.createFromName(cardClassName);

		// Creation by class name can yield null, which is reported as failure.
		if(card == null)
			return false;
		
		this.card.setParams(device, cType);
		Card clientCard = (Card)card.getClientObject();
    	// The card is given this slot's Number value, so it knows which slot it sits in.
    	clientCard.set("SlotNum", slot.get("Number"));

		slot.set("CardObject", clientCard);
		
		BRIRoverSlotCardTypes ct = (BRIRoverSlotCardTypes)slot.get("Card");

		// The selection is updated only after the card is attached, so a failed add leaves the
		// previous selection in place.
		ct.setValue(cType);

		return true;
	}

	public boolean addCard()
	{
		// --- Use current selection
		BRIRoverSlotCardTypes clientCards = (BRIRoverSlotCardTypes)slot.get("Card");
		// The selected index string is used as the card type, and no selection means failure.
		String ct = clientCards.index();

		if(ct != null)
			return addCard(ct);
		else
			return false;
	}

	public void setDefault()
	{
		slot.set("Number",		new BRIRoverSlotNumber(null));
		slot.set("Card",		new BRIRoverSlotCardTypes(null));
		slot.set("Enabled",		new Bool(true));
	}

	public boolean readFile(ConfigFile cf)
	{
		// The slot's fields, including the card name, come from its numbered section in the file.
		if(!readNumberedSection(cf))
			return false;

		// prefix the card name read from the file with "BRIRover_"
		ConStringTable ct = (ConStringTable)slot.get("Card");
		// A stored value V becomes BRIRover_V, which is the form that addCard looks up in the
		// CardsBundle.
		ct.setValue("BRIRover_" + ct.index());
		ct.setModified(false);	// this was a secondary setting for the ct

		// A card must exist after addCard, or the read fails, and the card then reads its own data
		// from the same file.
		if(!addCard())
			return false;
		else
			if(card != null)
				return card.readFile(cf);
			else
				return false;
	}

	public boolean writeFile(ConfigFile cf)
	{
		if(!writeNumberedSection(cf, "Slot"))
			return false;

		// A slot without a card is complete once its section is written.
		if(card == null)
			return true;
		else
			return card.writeFile(cf);
	}

	public Object copy()
	{
		// The new wrapper's own default Slot is replaced by a clone bound to it. Callers receive
		// the clone, not the wrapper.
		BRIRoverSlot newSlot = new BRIRoverSlot(device);
		newSlot.slot = (Slot)slot.clone(newSlot);
		newSlot.setClientObject(newSlot.slot);

		return newSlot.slot;
	}

	public ErrorList whatsWrong()
	{
		return null;
	}
}
