/*
 * Base wrapper for a VPAC card: it owns a client Card config, fills it with a slot number and a
 * numeric card type looked up in the device's cards bundle, and leaves file reading and writing to
 * subclasses. The no-arg constructor does nothing, so such an instance needs setParams, which
 * attaches the device, records the type and runs init.
 */
package shiva.nm.deviceconfig.vpac;

import shiva.nm.clientconfig.Card;
import shiva.nm.clientresource.CardsBundle;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.vpac.VPACSlotNumber;

/**
* This class represents the base card object for vpac
*/
public class VPACCard extends CFDeviceObject implements Configurable {

	/**
	 * Created by init; subclasses add their own entries to it.
	 */
	protected Card	aCard;
	protected String cType;
	
	public VPACCard() {
		
	}
	
	public VPACCard(Device d) {
		super(d);
		// init can be overridden, so a subclass's init runs here, inside this constructor.
		init();
	}

	public VPACCard(Device d, String cardType) {
		super(d);
		// The type is stored before init so that setDefault can look up its number.
		setCardType(cardType);
		init();
	}

	public void init() {
		aCard = new Card(this);
		setClientObject(aCard);
		setDefault();
	}
	
	public void setParams(Device d, String cardType) {
		super.setContainer(d);
		setCardType(cardType);
		init();
	}
	
	public void setCardType(String cardType) {
		this.cType = cardType;
	}
	
	protected String getCardType() {
		return cType;
	}
	
public void setDefault() {
		aCard.set("SlotNum", new VPACSlotNumber(null));
		aCard.set("CardType", new ConInt(null, 0, 256, 0));

		CardsBundle bun;
		bun  = (CardsBundle)device.get("CardsBundle");

		ConInt ct = (ConInt)aCard.get("CardType");
		// With no card type, CardType keeps the value it was built with; otherwise the bundle maps
		// the type name to its number.
		if(cType != null) ct.setValue(bun.getCardType(cType));
		
	}

	public boolean readFile(ConfigFile cf) {
		return true;
	}
	
	public boolean writeFile(ConfigFile cf) {
		return true;
	}

	public Object copy() {
		VPACCard newCard = new VPACCard(device, cType);
		newCard.aCard = (Card)aCard.clone(newCard);
		newCard.setClientObject(newCard.aCard);
		return newCard.aCard;
	}

	public ErrorList whatsWrong() {
		return null;
	}

}
