/*
 * Builds a read-only list of the device's physical slots from SNMP data. readFile reads the
 * InternalSlotTable into one RealSlot client entry per row, each made through newEntry, and sets
 * the list's isEthernet flag from the first interface's ifDescr. writeFile stores nothing and
 * findFree never reports a free row, so entries come only from the device table.
 */
package shiva.nm.deviceconfig.lr;

import shiva.nm.clientconfig.RealSlot;
import shiva.nm.clientconfig.RealSlotList;
import shiva.nm.clientstats.IfEntry;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.ErrorList;
import shiva.nm.core.SNMPEntry;
import shiva.nm.core.SNMPTable;
import shiva.nm.core.StatsList;
import shiva.nm.device.Device;
import shiva.nm.primitives.Bool;
import shiva.nm.primitives.BoolOn;
import shiva.nm.primitives.ConLong;
import shiva.nm.primitives.ConString;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Trace;

public class LRRealSlotList extends CFDeviceObject implements ConfigListable {
    public LRRealSlotList(Device dev) {
	super(dev);
	setDefault();
	setClientObject(slotList);
    }
	
    /**
     * Client list that holds the isEthernet flag and the slot entries; both copy methods replace
     * it.
     */
    protected RealSlotList slotList = new RealSlotList(this);
	
    public void setDefault() {
	slotList.set("isEthernet", new BoolOn(null));
    }

    /**
     * There is never a free row in this list.
     */
    public int findFree() {
	return -1;
    }

    /**
     * Read a bunch of slots.
     */
    public boolean readFile(ConfigFile cf) {
	slotList.setName("RealSlotList");
	SNMPTable table = (SNMPTable)device.get("InternalSlotTable");
	// IfTable is optional: without it isEthernet keeps its default and reading goes on to the slot
	// table.
	StatsList ifTable = (StatsList)device.get("IfTable");
	if (ifTable != null) {
	    // Only the interface with index 1 decides the Ethernet flag.
	    IfEntry ie = (IfEntry)ifTable.createElement(new Integer(1));
	    ie.readDevice();
	    if (ie == null)
		return(false);
	    ConString ifType = (ConString)ie.get("ifDescr");
	    Bool bIsEthernet = (Bool)slotList.get("isEthernet");
	    if (ifType == null)
		return(false);
	    // Exact, case-sensitive match, so a description such as "Ethernet 10Base-T" sets the flag
	    // to false.
	    if (ifType.getValue().equals("Ethernet"))
		bIsEthernet.setValue(true);
	    else
		bIsEthernet.setValue(false);
	}
	// A missing or empty slot table returns false, though isEthernet may already have been updated
	// above.
	if (table == null)
	    return(false);
	table.readDevice();
	if (table.size() == 0)
	    return(false);
	for (int i = 0; i < table.size(); i++) {
	    SNMPEntry tableEntry = (SNMPEntry)table.elementAt(i);
	    // A fresh LRRealSlot per row; its setDefault creates the Card, Number, Status, Firmware
	    // and CardType fields fetched below.
	    RealSlot slot = (RealSlot) newEntry();
	    ConStringTable card = (ConStringTable)slot.get("Card");
	    ConLong num = (ConLong)slot.get("Number");
	    ConStringTable state = (ConStringTable)slot.get("Status");
	    ConString fw = (ConString)slot.get("Firmware");
	    ConStringTable cType  = (ConStringTable) slot.get("CardType");
		
		
	    card.setValue(((ConString)tableEntry.get("internalSlotName")).getValue().toLowerCase());
	    num.setValue(((ConLong)tableEntry.get("internalSlotIndex")).getValue());
	    ConStringTable sState = (ConStringTable)tableEntry.get("internalSlotStatus");
	    ConStringTable sType = (ConStringTable)tableEntry.get("internalSlotType");
	    // An empty slot name whose slot type renders as "3" gets a fixed card label instead.
	    if ("".equals(card.getValue()) && "3".equals(sType.toString()))
		card.setValue("Shiva Async Serial Module");
	    state.setValue(sState.toString());
	    cType.setValue(((ConStringTable)tableEntry.get("internalSlotCardType")).toString());
	    fw.setValue(((ConString)tableEntry.get("internalSlotFirmRev")).getValue().toLowerCase());
	    // Entries are named by row position: Entry0, Entry1 and so on.
	    slot.setName(new StringBuffer("Entry").append(i).toString());
	    slotList.addElement(slot);
	}
	return true;
    }

    /**
     * Write a bunch of slots.
     */
    public boolean writeFile(ConfigFile cf) {
	return true;
    }

    public ConfigObject newEntry() {
	LRRealSlot s = new LRRealSlot(device);	
	return((ConfigObject)s.getClientObject());
    }

    public ConfigObject copy(ConfigObject c) {
        // A RealSlotList argument replaces this list with its clone; any other type is only
        // logged, and the current list is returned unchanged.
        if (c instanceof RealSlotList)
	    slotList = (RealSlotList)c.clone();
        else
	    Trace.error(this, "Can't copy.");
        return slotList;
    }

    public Object copy() {
	LRRealSlotList newRealSlotList = new LRRealSlotList(device);
	// The clone is given the new wrapper as owner, then registered as its client; the client list
	// is returned, not the wrapper.
	newRealSlotList.slotList = (RealSlotList)slotList.clone(newRealSlotList);
	newRealSlotList.setClientObject(newRealSlotList.slotList);
	return(newRealSlotList.slotList);
    }

    public ErrorList whatsWrong() {
        return null;
    }

    public ErrorList whatsWrongWithEntry(ConfigObject cfo) {
        return null;
    }
}
