/*
 * Version 6.0 D56 real-slot wrapper whose defaults are the 6.0 card-type table and a long slot
 * number; copy clones the client slot under a new wrapper for the same device and returns that
 * clone.
 */
package shiva.nm.deviceconfig.d56.v6p0;

import shiva.nm.clientconfig.RealSlot;
import shiva.nm.device.Device;
import shiva.nm.deviceconfig.d56.D56RealSlot;
import shiva.nm.primitives.ConLong;
import shiva.nm.primitives.d56.v6p0.D56RealSlotCardTypesv6p0;

public class D566p0RealSlot extends D56RealSlot {

	public D566p0RealSlot(
		Device container)
	{
		super(container);
	}

	public void setDefault() {
		slot.set("Card", new D56RealSlotCardTypesv6p0(null));
		slot.set("Number", new ConLong(null));
	}

	public Object copy() {
		D566p0RealSlot newRealSlot = new D566p0RealSlot((device));
		newRealSlot.slot = (RealSlot)slot.clone(newRealSlot);
		newRealSlot.setClientObject(newRealSlot.slot);
		return newRealSlot.slot;
	}
}
