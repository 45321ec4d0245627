package shiva.nm.deviceconfig.lras;

import shiva.nm.clientconfig.Card;
import shiva.nm.clientresource.CardsBundle;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.lras.LRASSlotNumber;

/** 
 *	Class LRASCard.
 */
public class LRASCard extends CFDeviceObject implements Configurable {
	
	/** public LRASCard dummy constructor.
	 */ 
	public LRASCard() { super(); }
	
	/** public LRASCard constructor.
	 */
	public LRASCard(Device container) {
		super(container);
		init();
	}
	
	
	/** public LRASCard constructor.
	 */
	public LRASCard(Device container, String cardType) {
		// The card type is set before init, because setDefault reads cType.
		super(container);
		setCardType(cardType);
		init();
	}
	
	
	/** protected LRASCard(Device container, CFDeviceObject other)
	 */
	protected LRASCard(Device container, CFDeviceObject other) {
		super(container, other);
	}
	
	
	/** init inserts an empty Card object and sets its defaults.
	 */
	public void init() {
		// init may be overridden, as LRASCPUCard does. It runs from the constructors, so overrides
		// must not rely on subclass field initializers.
		aCard = new Card(this);
		setClientObject(aCard);
		setDefault();
	}
	
	/** setParams
	 */
	public void setParams(Device container, String cardType) {
		// Used after the no-argument constructor. It sets the container, then the type, then
		// builds the card in the same order as the typed constructor.
		super.setContainer(container);
		setCardType(cardType);
		init();
	}
	
	
	/** setCardType.
	 */
	public void setCardType(String cardType) {
		cType = cardType;
	}
	
	/** getCardType.
	 */
	public String getCardType(){
	    return cType;
	}
	
	public String cType;
	public Card aCard;
	
	/** setDefault() sets up the instance variables for the default values.
	 *
	 */
	public void setDefault() {
		aCard.set("SlotNum", new LRASSlotNumber(null));
		aCard.set("CardType", new ConInt(null, 0, 256, 0));
		// This needs a device with a "CardsBundle". When cType is null, CardType keeps the value
		// given in its constructor.
		CardsBundle bun = (CardsBundle) device.get("CardsBundle");
		ConInt ct = (ConInt)aCard.get("CardType");
		if (cType != null) ct.setValue(bun.getCardType(cType));
	}
	
	/** public boolean readFile reads data from the configuration file.
	 */
	public boolean readFile(ConfigFile cf) {
		// A plain card reads and writes nothing and always reports success. LRASCPUCard overrides
		// both to handle its UART lines.
		return true;
	}
	
	
	
	/**
	 * boolean writeFile writes the configuration file.
	 */
	public boolean writeFile(ConfigFile cf) {
		return true;
	}
	
	
	/** public Object copy()
	 */
	public Object copy() {
		LRASCard newCard = new LRASCard(device, this);
		return newCard.getClientObject();
	}	
	
	
   /** ErrorList whatsWrong()
    */
	public ErrorList whatsWrong() {
		return null;
	}	
	
}
