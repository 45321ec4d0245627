/*
 * Builds the list of physical slots from the device's "InternalSlotTable" SNMP table rather than
 * from the config file, and writes nothing back. readFile refreshes the table from the device and
 * turns up to five rows into RealSlot entries. Each entry gets the lower-cased slot name as its
 * card type and the slot index as its number. Entries are created through D56RealSlot, and both
 * copy methods clone the list.
 */
package shiva.nm.deviceconfig.d56;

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

public class D56RealSlotList extends CFDeviceObject implements ConfigListable
{
    public D56RealSlotList(Device d) {
        super(d);
        this.setClientObject(slotList);
    }

    protected RealSlotList slotList = new RealSlotList(this);

	public boolean readFile(ConfigFile cf) {
		((ConfigObject)slotList).setName("RealSlotList");
		SNMPTable table = (SNMPTable)super.device.get("InternalSlotTable");
		// readFile fails when the device has no such table, or when the table is still empty after
		// being read from the device.
		if (table == null) return false;

		table.readDevice();
		if (table.size() == 0) return false;

		// Only the first five rows are used: a 7-row table gives Entry0 to Entry4, and a 3-row
		// table gives Entry0 to Entry2.
		for (int n = 0; n < 5 && n < table.size(); n++)
		{
	   		SNMPEntry entry = (SNMPEntry)(Object)table.elementAt(n);

			RealSlot slot = (RealSlot)newEntry();
			ConStringTable cardType = (ConStringTable)slot.get("Card");
			ConLong num = (ConLong)slot.get("Number");

			cardType.setValue(((ConString)entry.get("internalSlotName")).getValue().toLowerCase());
			num.setValue(((ConLong)entry.get("internalSlotIndex")).getValue());

			((ConfigObject)slot).setName("Entry"+n);
			// The list is not cleared before the loop, so each call appends a further set of
			// entries.
			slotList.addElement(slot);
		}
		return true;
	}
    public boolean writeFile(ConfigFile cf) { return true; }

    public ConfigObject copy(ConfigObject co) {
        // For an argument that is not a RealSlotList, only an error is traced and the current list
        // is returned unchanged.
        if(co instanceof RealSlotList)
            slotList = (RealSlotList)((ConfigObject)co).clone();
        else Trace.error(this,"Can't copy.");

        return slotList;
    }
    public Object copy() {
        D56RealSlotList newSL = new D56RealSlotList(super.device);
        newSL.slotList = (RealSlotList)((ConfigObject)slotList).clone(newSL);

        newSL.setClientObject(newSL.slotList);
        return newSL.slotList;
    }

    public ErrorList whatsWrong() { return null; }
    public ErrorList whatsWrongWithEntry(ConfigObject co) { return null; }
    public ConfigObject newEntry() {
        return (ConfigObject)(new D56RealSlot(super.device).getClientObject());
    }
    /**
     * Always reports that no free position exists.
     */
    public int findFree() { return -1; }
}
