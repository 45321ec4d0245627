/*
 * Gives a v6p1 slot default number, card type, clock and an enabled flag. copy() creates a new
 * slot for the same device, clones the existing client record with the new slot passed as owner,
 * and registers and returns that clone.
 */
package shiva.nm.deviceconfig.d56.v6p1;

import shiva.nm.clientconfig.Slot;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ConfigObject;
import shiva.nm.device.Device;
import shiva.nm.deviceconfig.d56.D56Slot;
import shiva.nm.primitives.Bool;
import shiva.nm.primitives.d56.D56SlotNumber;
import shiva.nm.primitives.d56.v6p1.D56SlotCardTypesv6p1;
import shiva.nm.primitives.lras.LRASSlotClockTypes;

/**
 * D566p1Slot.java
 */
public class D566p1Slot extends D56Slot {
	public D566p1Slot(Device d) {
		super(d);
	}

	/**
	 * Only "Enabled" starts with a real value (true); number, card and clock are built from null.
	 */
	public void setDefault() {
		((ClientObject)slot).set("Number", new D56SlotNumber(null));
		((ClientObject)slot).set("Card", new D56SlotCardTypesv6p1(null));
		((ClientObject)slot).set("Enabled", new Bool(true));
		((ClientObject)slot).set("Clock", new LRASSlotClockTypes(null));
	}

	public Object copy() {
		D566p1Slot newSlot = new D566p1Slot(device);
		newSlot.slot = (Slot)((ConfigObject)slot).clone(newSlot);

		newSlot.setClientObject(newSlot.slot);
		// Returns the cloned client record, not the D566p1Slot wrapper.
		return newSlot.slot;
	}
}
