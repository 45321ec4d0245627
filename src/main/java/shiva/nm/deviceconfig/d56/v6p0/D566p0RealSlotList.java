/*
 * Version 6.0 D56 real-slot list: new entries are built as D566p0RealSlot client objects, and copy
 * clones the client list under a new wrapper that owns it, then returns that list.
 */
package shiva.nm.deviceconfig.d56.v6p0;

import shiva.nm.clientconfig.RealSlotList;
import shiva.nm.core.ConfigObject;
import shiva.nm.device.Device;
import shiva.nm.deviceconfig.d56.D56RealSlotList;

public class D566p0RealSlotList extends D56RealSlotList {

	public D566p0RealSlotList(Device container) {
		super(container);
	}

	public Object copy() 
	{
		D566p0RealSlotList newSL = new D566p0RealSlotList(device);
		newSL.slotList = (RealSlotList)slotList.clone(newSL);
		newSL.setClientObject(newSL.slotList);
		return newSL.slotList;
	}

	public ConfigObject newEntry() {
		return (ConfigObject) ((new D566p0RealSlot((device))).getClientObject());
	}

}
