/*
 * Wraps a client RealSlot config that holds a card type and a slot number, which VPACRealSlotList
 * fills from the device's internal slot table. File reads and writes do nothing and report
 * success. copy builds a new wrapper on the same device, binds a clone of the slot to it, and
 * returns the clone.
 */
package shiva.nm.deviceconfig.vpac;

import shiva.nm.clientconfig.RealSlot;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConLong;
import shiva.nm.primitives.vpac.VPACRealSlotCardTypes;

/**
* This class represents real slot object for vpac
*/

public class VPACRealSlot extends CFDeviceObject implements Configurable{

	private RealSlot slot;
	
	public VPACRealSlot(Device d) {
		super(d);
		this.slot = new RealSlot(this);
		setClientObject(slot);
		setDefault();
	}
	
	public void setDefault() {
		slot.set("Card", new VPACRealSlotCardTypes(null));
		slot.set("Number", new ConLong(null));
	}

	public boolean readFile(ConfigFile cf) {
		return true;
	}
	
	public boolean writeFile(ConfigFile cf) {
		return true;
	}

	public Object copy() {
		VPACRealSlot newRealSlot = new VPACRealSlot(device);
		newRealSlot.slot = (RealSlot)slot.clone(newRealSlot);
		newRealSlot.setClientObject(newRealSlot.slot);
		return newRealSlot.slot;
	}

	public ErrorList whatsWrong() {
		return null;
	}
}
