/*
 * Builds the list of physically present slots by reading the device's InternalSlotTable over SNMP,
 * not from the config file. Each table row becomes a RealSlot whose card is the lowercased slot
 * name and whose number is the slot index. Writing does nothing; copy either clones the list into
 * a new wrapper or, given another list, replaces the one held here.
 */
package shiva.nm.deviceconfig.vpac;

import shiva.nm.clientconfig.RealSlot;
import shiva.nm.clientconfig.RealSlotList;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.ErrorList;
import shiva.nm.core.SNMPEntry;
import shiva.nm.core.SNMPTable;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConLong;
import shiva.nm.primitives.ConString;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Trace;

/**
* This class represents the real slot list object for vpac
*/

public class VPACRealSlotList extends CFDeviceObject implements ConfigListable {

	public VPACRealSlotList(Device d) {
		super(d);
		// slotList is already built here even though it is declared below, because Java runs field
		// initializers before the constructor body, once super returns.
		setClientObject(slotList);
	}

	private RealSlotList slotList = new RealSlotList(this);
	
	public boolean readFile(ConfigFile cf) {
 		
 		RealSlot slot;
 		ConStringTable cardType;
 		ConLong num;
 		int n;
 
 		slotList.setName("RealSlotList");
 
 		SNMPTable table = (SNMPTable)device.get("InternalSlotTable");
 		// Returns false if the device has no table or the table is still empty after reading; the
 		// config file is not used.
 		if(table == null) return false;
 		table.readDevice();
 		if(table.size() == 0) return false;
 		for(n = 0; n < table.size(); n++) {
 			SNMPEntry entry = (SNMPEntry)table.elementAt(n);
 			slot = (RealSlot)newEntry();
			cardType = (ConStringTable)slot.get("Card");
			num = (ConLong)slot.get("Number");
			cardType.setValue(((ConString)entry.get("internalSlotName")).getValue().toLowerCase());
			num.setValue(((ConLong)entry.get("internalSlotIndex")).getValue());
    		// Entries are named Entry0, Entry1, ... in table row order.
    		slot.setName("Entry"+n);
 			slotList.addElement(slot);
 		}
 		return true;
	}

	public boolean writeFile(ConfigFile cf) {
		return true;
	}

	public int findFree() {
		return -1;
	}
	
	public ConfigObject newEntry() {
		return (ConfigObject)(new VPACRealSlot(device)).getClientObject();
	}
	
	public ConfigObject copy(ConfigObject other) {
		// Any argument that is not a RealSlotList only logs an error, and the current list is
		// returned unchanged.
		if(other instanceof RealSlotList)
			slotList = (RealSlotList)other.clone();
		else
			Trace.error(this, "Can't copy.");
		return slotList;
	}

	public Object copy() {
		VPACRealSlotList newSL = new VPACRealSlotList(device);
		newSL.slotList = (RealSlotList)slotList.clone(newSL);
		newSL.setClientObject(newSL.slotList);
		return newSL.slotList;
	}

	public ErrorList whatsWrong() {
		return null;
	}

	public ErrorList whatsWrongWithEntry(ConfigObject obj) {
		return null;
	}
}
