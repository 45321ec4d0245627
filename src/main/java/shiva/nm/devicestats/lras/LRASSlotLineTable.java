/*
 * Mirrors a device's slot/line SNMP table as a SlotLineTable client object, with one SlotLineEntry
 * per row. Rows come either from a DataSource (refresh) or from the device's live SNMP session
 * (readDevice). Both build an LRASSlotLineEntry from each row's strings and add its client object
 * to the shared slotLineTable. createIndexedEntry builds new entries for the client side, and copy
 * builds duplicates.
 */
package shiva.nm.devicestats.lras;

import Snmp.SnmpSession;

import com.pelberel.nm.core.data.DataSource;

import java.util.Vector;

import shiva.nm.clientstats.SlotLineEntry;
import shiva.nm.clientstats.SlotLineTable;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ClientSnmpSession;
import shiva.nm.core.DeviceObject;
import shiva.nm.core.DeviceObjectTable;
import shiva.nm.core.SNMP;
import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConInt;

public class LRASSlotLineTable extends DeviceObject implements Statsable,
        DeviceObjectTable {
    private Device device;
    /**
     * The client-side table that refresh, readDevice and copy all work on; it is also registered
     * as this object's client object, so callers reach it through getClientObject.
     */
    private SlotLineTable slotLineTable;
    private SNMP snmp;

    public LRASSlotLineTable(Device container) {
        device = container;
        slotLineTable = new SlotLineTable(this);
        super.setClientObject(slotLineTable);
        // This can be null if the device has no SNMP entry yet; readDevice looks it up again
        // before use.
        snmp = (SNMP) device.get("SNMP");
    }

    public boolean refresh(DataSource source) {
        /* just retrieves entries and populates linetable with entries */
        LRASSlotLineEntry LRASentry;
        SlotLineEntry slEntry;
        String vars[] = null;
        Vector vect;
        Object miscArgs[] = new Object[1];
        // The table's own client object is passed to getTable, along with the OID and the count 7,
        // and this class does not change it.
        miscArgs[0] = super.getClientObject();
        vect = source.getTable(".1.3.6.1.4.1.166.1.18.2.1",
                7, miscArgs);
        if (vect == null)
            return false;

        // Rows are appended to slotLineTable as it stands; nothing here removes earlier entries,
        // so each successful call adds a full set of rows.
        for (int i = 0; i < vect.size(); i++) {
            vars = (String[]) vect.elementAt(i);
            LRASentry = new LRASSlotLineEntry(device, vars);
            slEntry = (SlotLineEntry) ((DeviceObject) LRASentry).getClientObject();
            slotLineTable.addElement(slEntry);
        }
        return true;
    }

    public boolean readDevice() {
        LRASSlotLineEntry LRASentry;
        SlotLineEntry slEntry;
        String vars[] = null;
        Vector vect;
        if (snmp == null)
            snmp = (SNMP) device.get("SNMP");
        SnmpSession sess = ((ClientSnmpSession) device.get("ClientSnmpSession")).getSession();
        // With no open session there is nothing to read, so the table is left as it is and false
        // is returned.
        if (sess == null)
            return false;
        Object miscArgs[] = new Object[1];
        miscArgs[0] = super.getClientObject();
        vect = snmp.getTable(sess, ".1.3.6.1.4.1.166.1.18.2.1",
                7, miscArgs);
        if (vect == null)
            return false;

        for (int i = 0; i < vect.size(); i++) {
            vars = (String[]) vect.elementAt(i);
            LRASentry = new LRASSlotLineEntry(device, vars);
            slEntry = (SlotLineEntry) ((DeviceObject) LRASentry).getClientObject();
            slotLineTable.addElement(slEntry);
        }
        return true;
    }

    public StatsObject createBlankEntry() {
        return createIndexedEntry(null);
    }
    
    // index holds the slot and line numbers as Integers
    public StatsObject createIndexedEntry(Object index) {
        // The entry starts with LRASSlotLineEntry's defaults. With an index of [3, 12], slSlot and
        // slLine are then set to ConInt("3") and ConInt("12"). A non-null index must be a Vector
        // holding Integers at positions 0 and 1, or the casts and lookups fail.
        LRASSlotLineEntry LRASentry = new LRASSlotLineEntry(device, null);
        SlotLineEntry entry = (SlotLineEntry) ((DeviceObject) LRASentry).getClientObject();
        if (index == null)
            return entry;
        Vector vIndex = (Vector)index;
        String slotIndex = ((Integer) vIndex.elementAt(0)).toString();
        String lineIndex = ((Integer) vIndex.elementAt(1)).toString();
        ((ClientObject) entry).set("slSlot", new ConInt(slotIndex));
        ((ClientObject) entry).set("slLine", new ConInt(lineIndex));
        return entry;
    }

    public Object copy() {
        // The copy shares the device but gets its own table, cloned from this one with the copy as
        // owner; the client table is returned, not the wrapper.
        LRASSlotLineTable newE = new LRASSlotLineTable(device);
        newE.slotLineTable = (SlotLineTable) ((StatsObject) slotLineTable)
                .clone(newE);
        newE.setClientObject(newE.slotLineTable);
        return newE.slotLineTable;
    }
}
