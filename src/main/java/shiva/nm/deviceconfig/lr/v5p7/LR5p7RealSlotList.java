/*
 * Supplies the slot list for this device version: copy clones the inherited list under a fresh
 * wrapper, and newEntry hands out a slot of the matching version.
 */
package shiva.nm.deviceconfig.lr.v5p7;

import shiva.nm.clientconfig.RealSlotList;
import shiva.nm.core.ConfigObject;
import shiva.nm.device.Device;
import shiva.nm.deviceconfig.lr.LRRealSlotList;

/** 
 *	Class LR5p7RealSlotList.
 */
public class LR5p7RealSlotList extends LRRealSlotList {

	public LR5p7RealSlotList(Device container) {
		super(container);
	}


	/**
	 * Return a copy of this object, includes cloned data.
	 */
	public Object copy() {
		LR5p7RealSlotList newSL = new LR5p7RealSlotList(device);
		newSL.slotList = (RealSlotList) slotList.clone(newSL);
		newSL.setClientObject(newSL.slotList);
		return newSL.slotList;
	}

	public ConfigObject newEntry() {
		LR5p7RealSlot sl=new LR5p7RealSlot(device);
		// Callers get the new slot's client object, not the LR5p7RealSlot wrapper, cast to
		// ConfigObject.
		return (ConfigObject) sl.getClientObject();
	}
}
