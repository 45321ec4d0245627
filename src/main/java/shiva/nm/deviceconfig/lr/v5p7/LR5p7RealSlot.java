/*
 * Gives a slot of this device version its default fields and a deep copy; the slot data lives in
 * the inherited slot client object, which setDefault fills and copy clones.
 */
package shiva.nm.deviceconfig.lr.v5p7;

import shiva.nm.clientconfig.RealSlot;
import shiva.nm.core.Configurable;
import shiva.nm.device.Device;
import shiva.nm.deviceconfig.lr.LRRealSlot;
import shiva.nm.primitives.ConLong;
import shiva.nm.primitives.ConString;
import shiva.nm.primitives.lr.LRRealSlotCardStatus;
import shiva.nm.primitives.lr.v5p7.LR5p7RealCardTypes;
import shiva.nm.primitives.lr.v5p7.LR5p7RealSlotCardTypes;

/** 
 *	Class LR5p7RealSlot.
 */
public class LR5p7RealSlot extends LRRealSlot implements Configurable {

	public LR5p7RealSlot(Device container) {
		super(container);
	}

	/**
	 * Every call replaces all five fields with fresh primitives, so any values set earlier are
	 * discarded.
	 */
	public void setDefault() {
		slot.set("Card", new LR5p7RealSlotCardTypes(null));
		slot.set("Number", new ConLong(null));
		slot.set("Status", new LRRealSlotCardStatus(null));
		slot.set("Firmware", new ConString(null, 0, 100, ""));
		slot.set("CardType", new LR5p7RealCardTypes(null));
	}
	
	/**
	 * Return a copy of this object, includes cloned data.
	 */
	public Object copy() {
		LR5p7RealSlot newRealSlot = new LR5p7RealSlot(device);
		// The clone is bound to the new wrapper and then registered as its client object; that
		// client object, not the wrapper, is what copy returns.
		newRealSlot.slot = (RealSlot) slot.clone(newRealSlot);
		newRealSlot.setClientObject(newRealSlot.slot);
		return newRealSlot.slot;
	}
}
