/*
 * Builds a read-only list of the slots the device reports, taking the rows straight from the
 * device's SNMP slot table rather than from the config file. Each table row becomes a RealSlot
 * made through newEntry, so it starts with the defaults of BRIRoverRealSlot. The row's slot name
 * and index are copied into that entry. Nothing is written back.
 */
package shiva.nm.deviceconfig.brirover;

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
 *<b>Filename:</b> BRIRoverRealSlotList.java<br>
 *<b>Purpose:</b>	Part of Device Configuration for a BRIRover Device
 *<br><br>
 */

public class BRIRoverRealSlotList extends CFDeviceObject implements ConfigListable
{
	public BRIRoverRealSlotList(Device d)
	{
		super(d);
		setClientObject(slotList);
	}

	private RealSlotList slotList = new RealSlotList(this);

	public boolean readFile(ConfigFile cf)
	{
		// The list is renamed on every read, whether or not the device read succeeds.
		slotList.setName("RealSlotList");

		// --- Read it from the device directly
		SNMPTable table = (SNMPTable)device.get("InternalSlotTable");
		// The table is refreshed from the device before its size is checked, so an empty result
		// reflects the live device.
		if( table != null )
			table.readDevice();

		// A missing or empty table fails the read and adds no entries.
		if( table == null || table.size() == 0 )
			return false;

		// --- Loop through table. For each entry, create a slot entry.
		for(int n = 0; n < table.size(); n++)
		{
			SNMPEntry entry = (SNMPEntry)table.elementAt(n);
			RealSlot slot = (RealSlot)this.newEntry();

			ConStringTable cardType = (ConStringTable)slot.get("Card");
			ConLong        num      = (ConLong)slot.get("Number");

			// The card type gets the lowercased slot name, and the number gets the table's slot
			// index.
			cardType.setValue(((ConString)entry.get("internalSlotName")).getValue().toLowerCase());
			num.setValue(((ConLong)entry.get("internalSlotIndex")).getValue());
			// Entries are named by table position, so row 0 becomes Entry0 and row 3 becomes
			// Entry3.
			slot.setName("Entry"+n);

			slotList.addElement(slot);
		}

		return true;
	}

	public boolean writeFile(ConfigFile cf)
	{
		// --- There is no writing of this table.
		return true;
	}

	/**
	 * Replaces the held list with a clone of co. An object that is not a RealSlotList is logged,
	 * and the current list is returned unchanged.
	 */
	public ConfigObject copy(ConfigObject co)
	{
		if(co instanceof RealSlotList)
			slotList = (RealSlotList)co.clone();
		else
			Trace.error(this, "Can't copy.");

		return slotList;
	}

	public Object copy()
	{
		// The new wrapper starts with its own list, which is then swapped for a clone of this list
		// tied to the new wrapper and registered as its client object.
		BRIRoverRealSlotList newSL = new BRIRoverRealSlotList(device);
		newSL.slotList = (RealSlotList)slotList.clone(newSL);
		newSL.setClientObject(newSL.slotList);

		return newSL.slotList;
	}

	public ErrorList whatsWrong()
	{
		return null;
	}

	public ErrorList whatsWrongWithEntry(ConfigObject co)
	{
		return null;
	}

	public ConfigObject newEntry()
	{
		// The fresh wrapper supplies the Card and Number entries that readFile casts and fills.
		return (ConfigObject)(new BRIRoverRealSlot(device)).getClientObject();
	}

	/**
	 * There is no free-slot search, so -1 is always returned.
	 */
	public int findFree()
	{
		return -1;
	}
}
