/*
 * Builds a device's IP routing table as an IPRoutingTable client object and, as a
 * DeviceObjectTable, also creates blank or indexed entries. Both read paths fetch all rows of 13
 * columns, turn each into an IPRoutingEntry through a new LRASIPRoutingEntry, and append it to the
 * table.
 */
package shiva.nm.devicestats.lras;

import Snmp.SnmpSession;

import com.pelberel.nm.core.data.DataSource;

import java.util.Vector;

import shiva.nm.clientstats.IPRoutingEntry;
import shiva.nm.clientstats.IPRoutingTable;
import shiva.nm.core.ClientSnmpSession;
import shiva.nm.core.DeviceObject;
import shiva.nm.core.DeviceObjectTable;
import shiva.nm.core.SNMP;
import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConString;

public class LRASIPRoutingTable extends DeviceObject implements Statsable, DeviceObjectTable {

  private Device device;

  private IPRoutingTable ipRoutingTable;

  private SNMP snmp;

  /**
   * snmp is not looked up here; readDevice does it on first use.
   */
  public LRASIPRoutingTable (Device container) {
    device = container;

    ipRoutingTable = new IPRoutingTable(this);
    setClientObject(ipRoutingTable);
  }

  public boolean refresh(DataSource s) {
    Vector vect = s.getTable(".1.3.6.1.2.1.4.21.1", 13, new Object[] {getClientObject()});

    if (vect == null)
      return false;

    // Entries are appended after existing elements; nothing here clears the table first.
    for (int i=0; i<vect.size(); i++) {
      String[] str = (String[])vect.elementAt(i);
      // Passing the row to the wrapper constructor applies the defaults and then the row; only the
      // resulting client object is stored.
      IPRoutingEntry entry = (IPRoutingEntry)new LRASIPRoutingEntry(device,str).getClientObject();
      ipRoutingTable.addElement(entry);
    }
    return true;
  }

  public boolean readDevice() {
    if (snmp == null) snmp = (SNMP)device.get("SNMP");
    SnmpSession sess = ((ClientSnmpSession)device.get("ClientSnmpSession")).getSession();

    if (sess == null)
      return false;

    Vector vect = snmp.getTable(sess, ".1.3.6.1.2.1.4.21.1", 13, new Object[] {getClientObject()});

    if (vect == null)
      return false;

    for (int i=0; i<vect.size(); i++) {
      String[] str = (String[])vect.elementAt(i);
      IPRoutingEntry entry = (IPRoutingEntry)new LRASIPRoutingEntry(device,str).getClientObject();
      ipRoutingTable.addElement(entry);
    }
    return true;
  }

  /**
   * A blank entry holds only the defaults of LRASIPRoutingEntry, with no destination set.
   */
  public StatsObject createBlankEntry() {
    return createIndexedEntry(null);
  }

  /**
   * The index must be a Vector whose first element is a ConString, otherwise the casts throw
   * ClassCastException; a Vector holding one ConString yields an entry whose ipRouteDest is that
   * ConString, replacing the IPAddress default. The entry is returned without being added to the
   * table.
   */
  public StatsObject createIndexedEntry(Object index) {
    // A null row is accepted because LRASIPRoutingEntry.set ignores null.
    LRASIPRoutingEntry LRASentry = new LRASIPRoutingEntry(device, null);
    IPRoutingEntry entry = (IPRoutingEntry)LRASentry.getClientObject();

    if (index == null)
      return entry;

    Vector vIndex = (Vector)index;
    ConString sIndex = (ConString)vIndex.elementAt(0);

    entry.set("ipRouteDest",sIndex);
    return entry;
  }

  /**
   * Returns the cloned table, owned by the new wrapper, not the wrapper itself.
   */
  public Object copy() {
    LRASIPRoutingTable newList = new LRASIPRoutingTable(device);

    newList.ipRoutingTable = (IPRoutingTable)ipRoutingTable.clone(newList);
    newList.setClientObject(newList.ipRoutingTable);
    return newList.ipRoutingTable;
  }
}
