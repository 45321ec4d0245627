/*
 * Changes the operating mode of one serial line on a device by writing its serialLineStatus over
 * SNMP. apply reads slot and line from the client action and resolves them to the table's
 * serialLineIndex by re-reading the device's serial line table. It then maps the requested mode to
 * a status value and sets it. OK is cleared before the work and set true only when every step is
 * reached.
 */
package shiva.nm.deviceaction.lr;

import Snmp.SnmpInt;
import Snmp.SnmpSession;

import shiva.nm.clientaction.SetLineMode;
import shiva.nm.clientstats.SerialLineEntry;
import shiva.nm.clientstats.SerialLineTable;
import shiva.nm.core.Actionable;
import shiva.nm.core.ClientSnmpSession;
import shiva.nm.core.DeviceObject;
import shiva.nm.core.SNMP;
import shiva.nm.core.StatsList;
import shiva.nm.device.Device;
import shiva.nm.primitives.Bool;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.lras.LRASSlotNumber;
import shiva.nm.utilities.Trace;

public class LRSetLineMode extends DeviceObject implements Actionable {
    private Device device;
    private SetLineMode setLineMode;
    private SNMP snmp;

    public LRSetLineMode (Device container) {
	device = container;
	setLineMode = new SetLineMode(this);
	setClientObject(setLineMode);
	setDefault();
    }

    public void setDefault () {
	setLineMode.set("Slot", new LRASSlotNumber(null));
	setLineMode.set("Line", new ConInt(null, 1, 16));
	setLineMode.set("Mode", new ConInt(null, 1, 5));
	setLineMode.set("OK", new Bool(null));
    }

    /**
     * Refreshes the SerialLineTable from the device before looking up the entry, and returns -1
     * when that read fails so callers can tell no index was found.
     */
    public int getPortIndex(int slot, int line) {
	SerialLineTable serialLineTable =
	    (SerialLineTable)device.get("SerialLineTable");
	boolean status = ((StatsList)serialLineTable).readDevice();

	if (!status) return -1;

	SerialLineEntry entry = serialLineTable.findEntry(slot, line);
	Trace.debug("Entry for "+slot+" "+line+" = "+entry);
	
	int serialLineIndex = ((ConInt)entry.get("serialLineIndex")).getValue();
	return serialLineIndex;
    }

    public boolean apply () {
	int slotIndex = ((ConInt)setLineMode.get("Slot")).getValue();
	int lineIndex = ((ConInt)setLineMode.get("Line")).getValue();
	int portIndex = getPortIndex(slotIndex, lineIndex);

	((Bool)setLineMode.get("OK")).setValue(false);
	// A failed index lookup returns here, before any SNMP session is touched, with OK already
	// false.
	if (portIndex < 0) return false;
	
	snmp = (SNMP)device.get("SNMP");
	SnmpSession sess =
	    ((ClientSnmpSession)device.get("ClientSnmpSession")).getSession();
	if (sess == null) return false;
	
	String oid = ".iso.org.dod.internet.private.enterprises.shiva.sSystems.line.serialLineTable.serialLineEntry.serialLineStatus";
	// The symbolic OID is completed with the resolved index; for example index 7 gives
	// ...serialLineStatus.7.
	oid = oid+"."+portIndex;
	
	Trace.debug("oid = "+oid);
	
	int mode = ((ConInt)setLineMode.get("Mode")).getValue();
	// Modes 1 and 2 map to 2, and modes 3 and 4 map to 1; mode 5, allowed by the 1..5 range,
	// matches no case and keeps this default of 2.
	int value = 2;

	switch (mode) {
        case 1:
            value = 2;
            break;
        case 2:
            value = 2;
            break;
        case 3:
            value = 1;
            break;
        case 4:
            value = 1;
            break;
        }

	SnmpInt val = new SnmpInt(value);

	Trace.debug("val = "+val);
	
	snmp.setVariable(sess, oid, val);
	// For mode 1 the value 2 is written, then after three seconds written again; an interrupted
	// sleep is ignored and the second write still happens.
	if (mode==1) {
	    try {
		Thread.sleep(3000);
	    } catch (Exception e) {
	    }
	    val = new SnmpInt(2);
	    snmp.setVariable(sess, oid, val);
	}

	((Bool)setLineMode.get("OK")).setValue(true);
	return true;
    }
}
