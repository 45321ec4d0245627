package shiva.nm.deviceconfig.lr;

import shiva.nm.clientconfig.RealSlot;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConLong;
import shiva.nm.primitives.ConString;
import shiva.nm.primitives.lr.LRRealCardTypes;
import shiva.nm.primitives.lr.LRRealSlotCardStatus;
import shiva.nm.primitives.lr.LRRealSlotCardTypes;

/**
 * The LRRealSlot class is where you would put code concerning the
 * device specific part of the Slot object.
 */
public class LRRealSlot extends CFDeviceObject implements Configurable {
    /**
     * Parent constructor.
     */
    public LRRealSlot(Device dev) {
	// The slot field initializer has already run once super(dev) returns, so slot is not null when
	// it is registered here.
	super(dev);
	setClientObject(slot);
	setDefault();
    }
    
    /**
     * The client instance of the entry.
     */
    protected RealSlot slot = new RealSlot(this);
	
    /**
     * Set the default state of this object.
     */
    public void setDefault() {
	// LRRealSlotList.readFile fetches these fields by name and casts them, so names and types must
	// stay in step with it.
	slot.set("Card", new LRRealSlotCardTypes(null));
	slot.set("Number", new ConLong(null));	
	slot.set("Status", new LRRealSlotCardStatus(null));
	slot.set("Firmware", new ConString(null, 0, 100, ""));	
	slot.set("CardType", new LRRealCardTypes(null));
    }

    /**
     * Nothing is read here; LRRealSlotList.readFile fills the values from the device table.
     */
    public boolean readFile(ConfigFile cf) {
	return true;
    }

    public boolean writeFile(ConfigFile cf) {
	return true;
    }

    public Object copy() {
	// The new object's constructor registers a default slot, which is replaced by a clone bound to
	// the new owner and then registered again.
	LRRealSlot newRealSlot = new LRRealSlot(device);
	newRealSlot.slot = (RealSlot)slot.clone(newRealSlot);
	newRealSlot.setClientObject(newRealSlot.slot);
	return(newRealSlot.slot);
    }   

    public ErrorList whatsWrong() {
        return null;
    }
}
