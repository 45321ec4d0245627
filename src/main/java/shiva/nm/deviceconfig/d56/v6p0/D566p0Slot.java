/*
 * Version 6.0 D56 slot wrapper whose defaults give each client slot a D56 slot number, the 6.0
 * card-type table, an Enabled flag that starts true and a clock choice; copy clones the client
 * slot into a new wrapper for the same device and returns the clone.
 */
package shiva.nm.deviceconfig.d56.v6p0;

import shiva.nm.clientconfig.Slot;
import shiva.nm.device.Device;
import shiva.nm.deviceconfig.d56.D56Slot;
import shiva.nm.primitives.Bool;
import shiva.nm.primitives.d56.D56SlotNumber;
import shiva.nm.primitives.d56.v6p0.D56SlotCardTypesv6p0;
import shiva.nm.primitives.lras.LRASSlotClockTypes;

public class D566p0Slot extends D56Slot {

	public D566p0Slot(
		Device container)
	{
		super(container);
	}

	public void setDefault() {
		slot.set("Number", new D56SlotNumber(null));
		slot.set("Card", new D56SlotCardTypesv6p0(null));
		slot.set("Enabled", new Bool(true));
		slot.set("Clock", new LRASSlotClockTypes(null));
	}

	public Object copy() {
		D566p0Slot newSlot = new D566p0Slot((device));
		newSlot.slot = (Slot)slot.clone(newSlot);
		newSlot.setClientObject(newSlot.slot);
		return newSlot.slot;
	}
}
