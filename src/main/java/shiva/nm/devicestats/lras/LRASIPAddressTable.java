/*
 * Builds the IP address table of a device as an IPAddressTable client object. refresh and
 * readDevice fetch every row, five columns each, wrap each row in a new LRASIPAddressEntry so its
 * defaults and values are applied, and add that entry's client object to the table.
 */
package shiva.nm.devicestats.lras;

import Snmp.SnmpSession;

import com.pelberel.nm.core.data.DataSource;

import java.util.Vector;

import shiva.nm.clientstats.IPAddressEntry;
import shiva.nm.clientstats.IPAddressTable;
import shiva.nm.core.ClientSnmpSession;
import shiva.nm.core.DeviceObject;
import shiva.nm.core.SNMP;
import shiva.nm.core.Statsable;
import shiva.nm.device.Device;

public class LRASIPAddressTable extends DeviceObject implements Statsable {

  /**
   * The container device, stored directly by the constructor and passed on to every entry created
   * from a row.
   */
  private Device device;

  private IPAddressTable ipAddressTable;

  private SNMP snmp;

  public LRASIPAddressTable (Device container) {
    device = container;

    ipAddressTable = new IPAddressTable(this);
    setClientObject(ipAddressTable);

    snmp = (SNMP)device.get("SNMP");
  }

  public boolean refresh(DataSource s) {
    Vector vect = s.getTable(".1.3.6.1.2.1.4.20.1", 5, new Object[] {getClientObject()});

    if (vect == null)
      return false;

    // Each row is appended after the table's current elements; this method removes none.
    for (int i=0; i<vect.size(); i++) {
      String[] row = (String[])vect.elementAt(i);

      for (int j=0; j<row.length; j++) {
      }

      // The wrapper turns the row into a typed IPAddressEntry; only its client object is kept in
      // the table.
      IPAddressEntry entry = (IPAddressEntry)new LRASIPAddressEntry(device, row).getClientObject();
      ipAddressTable.addElement(entry);
    }
    return true;
  }

  public boolean readDevice() {
    // Mirrors refresh but reads the live session; a null session or null table returns false
    // before any entry is added.
    if (snmp == null) snmp = (SNMP)device.get("SNMP");
    SnmpSession sess = ((ClientSnmpSession)device.get("ClientSnmpSession")).getSession();

    if (sess == null)
      return false;

    Vector vect = snmp.getTable(sess, ".1.3.6.1.2.1.4.20.1", 5, new Object[] {getClientObject()});

    if (vect == null)
      return false;

    for (int i=0; i<vect.size(); i++) {
      String[] row = (String[])vect.elementAt(i);

      for (int j=0; j<row.length; j++) {
      }

      IPAddressEntry entry = (IPAddressEntry)new LRASIPAddressEntry(device, row).getClientObject();
      ipAddressTable.addElement(entry);
    }
    return true;
  }

  public Object copy() {
    // The copy runs the public constructor, then swaps in a clone of the table owned by the new
    // wrapper and returns that clone.
    LRASIPAddressTable newList = new LRASIPAddressTable(device);

    newList.ipAddressTable = (IPAddressTable)ipAddressTable.clone(newList);
    newList.setClientObject(newList.ipAddressTable);
    return newList.ipAddressTable;
  }
}
