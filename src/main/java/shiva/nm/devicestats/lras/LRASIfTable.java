/*
 * Loads the interface table from a device, through a DataSource in refresh or a live SNMP session
 * in readDevice. Both request the same OID with 22 as the column argument. Each String[] row
 * becomes an LRASIfEntry whose IfEntry client object is appended to ifTable, this wrapper's client
 * object. createIndexedEntry makes entries keyed by ifIndex, and copy returns a cloned IfTable
 * bound to a new wrapper.
 */
package shiva.nm.devicestats.lras;

import Snmp.SnmpSession;

import com.pelberel.nm.core.data.DataSource;

import java.util.Vector;

import shiva.nm.clientstats.IfEntry;
import shiva.nm.clientstats.IfTable;
import shiva.nm.core.ClientSnmpSession;
import shiva.nm.core.DeviceObject;
import shiva.nm.core.DeviceObjectTable;
import shiva.nm.core.SNMP;
import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConInt;

public class LRASIfTable extends DeviceObject implements Statsable, DeviceObjectTable {

  public LRASIfTable(Device container) {
    device = container;
    // The table is owned by this wrapper and registered as its client object; getClientObject is
    // what both read paths pass to getTable.
    ifTable = new shiva.nm.clientstats.IfTable( this );
    setClientObject(ifTable);
  }


  public boolean refresh( DataSource source ) {

  Object miscArgs[] = new Object[1];
  miscArgs[0] = getClientObject();

  Vector vect = source.getTable( ".1.3.6.1.2.1.2.2.1", 22 , miscArgs);
  if (vect == null) return false;
  for (int i =0;i <vect.size(); i++) {
    String [] row = (String [])vect.elementAt(i);
      LRASIfEntry LRASEntry = new LRASIfEntry( device, row );
      IfEntry entry = (IfEntry) LRASEntry.getClientObject();
    ifTable.addElement(entry);
  }
    return true;
  }

  public boolean readDevice() {
    // The SNMP helper is cached after the first lookup. A null session returns false before
    // anything is appended.
    if (snmp == null) snmp = (SNMP) device.get("SNMP");
    SnmpSession sess = ( (ClientSnmpSession) device.get("ClientSnmpSession")).getSession();
    if ( sess== null) return false;
    IfEntry ifEntry;
    LRASIfEntry LRASifEntry;

    Object miscArgs[] = new Object[1];
      miscArgs[0] = getClientObject();

    Vector vect = snmp.getTable(sess,".1.3.6.1.2.1.2.2.1", 22, miscArgs);
    if (vect == null) return false;
    for (int i =0;i <vect.size(); i++) {
      String[] eRow = (String[]) vect.elementAt(i);
      LRASifEntry = new LRASIfEntry(device, eRow);
      ifEntry = (IfEntry) LRASifEntry.getClientObject();
      ifTable.addElement( ifEntry);
    }

    return true;
  }

  public StatsObject createBlankEntry() {
    return createIndexedEntry(null);
  }

  public StatsObject createIndexedEntry( Object index ) {
  LRASIfEntry LRASentry = new LRASIfEntry(device, null);
  IfEntry entry = (IfEntry)LRASentry.getClientObject();
  // With no index the entry keeps only its defaults; this is how createBlankEntry works.
  if (index == null) return entry;

  // Unlike the IPX and log tables, the index here is a bare Integer, not a Vector. For example,
  // Integer 3 gives the entry ifIndex ConInt("3").
  String sIndex = ((Integer) index ).toString();
  entry.set("ifIndex", new ConInt(sIndex));

  return entry;
  }

  public Object copy() {
    LRASIfTable newList = new LRASIfTable( device);
    // The fresh IfTable made by the constructor is replaced by a clone owned by newList, which is
    // then re-registered as its client object.
    newList.ifTable = (IfTable) ifTable.clone( newList);
    newList.setClientObject(newList.ifTable);
    return newList.ifTable;
  }

  private Device device;
  private IfTable ifTable;
  private SNMP snmp;
}
