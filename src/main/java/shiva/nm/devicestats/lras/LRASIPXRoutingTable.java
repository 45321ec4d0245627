/*
 * Loads an IPX routing table from a device, either through a DataSource in refresh or through a
 * live SNMP session in readDevice. Both paths request the same table OID and pass 9 as the column
 * argument. Each returned String[] row is wrapped in an LRASIPXRoutingEntry, and the
 * IPXRoutingEntry client object it exposes is appended to ipxRoutingTable, which is this wrapper's
 * own client object. createIndexedEntry builds entries keyed by ipxRouteDest, and copy clones the
 * client table onto a new wrapper.
 */
package shiva.nm.devicestats.lras;

import Snmp.SnmpSession;

import com.pelberel.nm.core.data.DataSource;

import java.util.Vector;

import shiva.nm.clientstats.IPXRoutingEntry;
import shiva.nm.clientstats.IPXRoutingTable;
import shiva.nm.core.ClientSnmpSession;
import shiva.nm.core.DeviceObject;
import shiva.nm.core.DeviceObjectTable;
import shiva.nm.core.SNMP;
import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConString;

public class LRASIPXRoutingTable extends DeviceObject implements Statsable, DeviceObjectTable {

  /**
   * The client table is owned by this wrapper and registered as its client object.
   * getClientObject, which both read paths pass to getTable, therefore returns it.
   */
  public LRASIPXRoutingTable(Device container) {
    device = container;
    ipxRoutingTable = new shiva.nm.clientstats.IPXRoutingTable( this );
    setClientObject(ipxRoutingTable);
  }

  public boolean refresh( DataSource source ) {
    Object miscArgs[] = new Object[1];
    miscArgs[0] = getClientObject();
    Vector vect = source.getTable(".1.3.6.1.4.1.166.4.6.1.12.1", 9, miscArgs);
    if (vect == null) return false;
    for (int i =0;i <vect.size(); i++) {
      String [] row = (String [])vect.elementAt(i);
      LRASIPXRoutingEntry LRASentry = new LRASIPXRoutingEntry(device, row);
      IPXRoutingEntry entry = ( IPXRoutingEntry) LRASentry.getClientObject();
      ipxRoutingTable.addElement( entry );
    }
    return true;
  }

  public boolean readDevice() {
    // The SNMP helper is looked up once and cached, but the session is fetched on every call. A
    // null session ends the read with false before any row is appended.
    if (snmp == null) snmp = (SNMP) device.get("SNMP");
    SnmpSession sess = ( (ClientSnmpSession) device.get("ClientSnmpSession")).getSession();
    if ( sess== null) return false;
    IPXRoutingEntry entry;
    LRASIPXRoutingEntry LRASentry;
    Object miscArgs[] = new Object[1];
      miscArgs[0] = getClientObject();
        Vector vect = snmp.getTable(sess,".1.3.6.1.4.1.166.4.6.1.12.1", 9 , miscArgs);
    if (vect == null) return false;
    for (int i =0;i <vect.size(); i++) {
      String [] row = (String [])vect.elementAt(i);
      LRASentry = new LRASIPXRoutingEntry(device, row);
      entry = ( IPXRoutingEntry) LRASentry.getClientObject();
      ipxRoutingTable.addElement( entry );
    }
    return true;
  }

  public StatsObject createBlankEntry() {
  return createIndexedEntry(null);
  }

  public StatsObject createIndexedEntry( Object index ) {

  LRASIPXRoutingEntry LRASentry = new LRASIPXRoutingEntry(device, null);
  IPXRoutingEntry entry = (IPXRoutingEntry) LRASentry.getClientObject();
  // A null index yields an entry holding only the defaults of a row-less LRASIPXRoutingEntry;
  // createBlankEntry relies on this.
  if (index == null ) return entry;
  // Otherwise index must be a Vector whose first element is a ConString; any other type fails with
  // a ClassCastException.
  Vector vIndex = (Vector) index;
  ConString sIndex = (ConString) vIndex.elementAt(0);
  entry.set("ipxRouteDest", sIndex);
  return entry;
  }

  public Object copy() {
    LRASIPXRoutingTable newList = new LRASIPXRoutingTable(device);
    // The fresh client table made by the constructor is replaced by a clone owned by newList. The
    // client object is then re-registered so newList no longer points at the discarded table. The
    // clone, not the wrapper, is returned.
    newList.ipxRoutingTable = (IPXRoutingTable) ipxRoutingTable.clone(newList);
    newList.setClientObject(newList.ipxRoutingTable);
    return newList.ipxRoutingTable ;
  }
  private Device device;
  private IPXRoutingTable ipxRoutingTable;
  /**
   * Cached by readDevice on first use; refresh never touches it.
   */
  private SNMP snmp;
}
