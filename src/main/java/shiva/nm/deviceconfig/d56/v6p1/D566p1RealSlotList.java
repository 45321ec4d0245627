package shiva.nm.deviceconfig.d56.v6p1;

import shiva.nm.clientconfig.RealSlotList;
import shiva.nm.core.ConfigObject;
import shiva.nm.device.Device;
import shiva.nm.deviceconfig.d56.D56RealSlotList;

/**
 * D566p1RealSlotList.java
 */
public class D566p1RealSlotList extends D56RealSlotList {
	public D566p1RealSlotList(Device d) {
		super(d);
	}

	public Object copy() {
		// The copy owns a clone of the list bound back to it; callers receive the client list.
		D566p1RealSlotList newSL = new D566p1RealSlotList(device);
		newSL.slotList = (RealSlotList)((ConfigObject)slotList).clone(newSL);

		newSL.setClientObject(newSL.slotList);
		return newSL.slotList;
	}

	/**
	 * Entries come from D566p1RealSlot, so new slots get the v6p1 card types and a null number.
	 */
	public ConfigObject newEntry() {
		// Create a new Realslot device object then get the client object from it.
		return (ConfigObject)(new D566p1RealSlot(device)).getClientObject();
	}
}
