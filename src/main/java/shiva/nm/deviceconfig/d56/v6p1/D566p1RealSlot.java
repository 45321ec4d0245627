/*
 * Gives a v6p1 real slot a default card of type D56RealSlotCardTypesv6p1 and a ConLong number.
 * copy() builds a fresh slot, clones the client record onto it and hands back that record.
 */
package shiva.nm.deviceconfig.d56.v6p1;

import shiva.nm.clientconfig.RealSlot;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ConfigObject;
import shiva.nm.device.Device;
import shiva.nm.deviceconfig.d56.D56RealSlot;
import shiva.nm.primitives.ConLong;
import shiva.nm.primitives.d56.v6p1.D56RealSlotCardTypesv6p1;

/**
 * D566p1RealSlot.java
 */
public class D566p1RealSlot extends D56RealSlot {

	public D566p1RealSlot(Device d) {
		super(d);
	}

	/**
	 * Both values are built from null, so a new slot has no card type or number set yet.
	 */
	public void setDefault() {
		((ClientObject)slot).set("Card", new D56RealSlotCardTypesv6p1(null));
		((ClientObject)slot).set("Number", new ConLong(null));
	}

	public Object copy() {
		D566p1RealSlot newRealSlot = new D566p1RealSlot(device);
		newRealSlot.slot = (RealSlot)((ConfigObject)slot).clone(newRealSlot);

		// Re-registers the clone so the copy's client object is the cloned record rather than the
		// constructor's one.
		newRealSlot.setClientObject(newRealSlot.slot);
		return newRealSlot.slot;
	}
}
