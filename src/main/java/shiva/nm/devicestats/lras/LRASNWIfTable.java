/*
 * Builds a device's interface table by turning each row from a DataSource or an SNMP table walk
 * into an LRASNWIfEntry and adding that entry's NWIfEntry client object to an NWIfTable. The table
 * is created in the constructor and shared by refresh, readDevice and copy. createBlankEntry and
 * createIndexedEntry produce standalone entries with empty defaults. The latter also sets
 * nwifIndex, which is the key the entry's own refresh and readDevice look up.
 */
package shiva.nm.devicestats.lras;

import Snmp.SnmpSession;

import com.pelberel.nm.core.data.DataSource;

import java.util.Vector;

import shiva.nm.clientstats.NWIfEntry;
import shiva.nm.clientstats.NWIfTable;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ClientSnmpSession;
import shiva.nm.core.DeviceObject;
import shiva.nm.core.DeviceObjectTable;
import shiva.nm.core.SNMP;
import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConInt;

public class LRASNWIfTable extends DeviceObject implements Statsable,DeviceObjectTable{

/**
 * Held here because the DeviceObject superclass is built without a device; every entry this table
 * creates is given it.
 */
private Device device;
private NWIfTable nwifTable;
private SNMP snmp;

public LRASNWIfTable(Device device) {
  super();
  this.device = device;
  nwifTable = new NWIfTable(this);
  setClientObject(nwifTable);
}
public boolean refresh(DataSource datasource) {
  Object[] miscArgs = new Object[1];
  miscArgs[0] = super.getClientObject();
  // The table's client object goes along in miscArgs; each returned element is one row as a String
  // array.
  Vector v = datasource.getTable(".1.3.6.1.4.1.166.4.6.5.2.1",8,miscArgs);
  if(v==null)
    return false;
  // Rows are appended to nwifTable and nothing here removes existing entries; an empty Vector adds
  // nothing and still returns true.
  for(int i=0;i<v.size();i++) {
    String[] k = (String[])v.elementAt(i);
    LRASNWIfEntry NWIfentry = new LRASNWIfEntry(device,k);
    NWIfEntry hash = (NWIfEntry)NWIfentry.getClientObject();
    nwifTable.addElement(hash);
  }
  return true;
}
public boolean readDevice(){
  if(snmp==null)
    snmp = (SNMP)this.device.get("SNMP");
  SnmpSession session = ((ClientSnmpSession)this.device.get("ClientSnmpSession")).getSession();
  // A null session returns false before any SNMP request is made.
  if(session==null)
    return false;
  Object[] miscArgs = new Object[1];
  miscArgs[0] = super.getClientObject();
  Vector v = snmp.getTable(session,".1.3.6.1.4.1.166.4.6.5.2.1",8,miscArgs);
  if(v==null)
    return false;
  for(int i=0;i<v.size();i++) {
    String[] k = (String[])v.elementAt(i);
    LRASNWIfEntry NWIfentry = new LRASNWIfEntry(device,k);
    NWIfEntry hash = (NWIfEntry)NWIfentry.getClientObject();
    nwifTable.addElement(hash);
  }
  return true;
}
public StatsObject createBlankEntry() {
  return createIndexedEntry(null);
}
public StatsObject createIndexedEntry(Object index) {
  LRASNWIfEntry LRASentry = new LRASNWIfEntry(this.device,null);
  NWIfEntry entry = (NWIfEntry)LRASentry.getClientObject();
   // A null index yields an entry with every field left at its empty default.
   if (index == null)
    return (StatsObject)entry;
    // The index must be an Integer or the cast throws; for example, 3 becomes "3" stored as
    // nwifIndex. The entry is returned without being added to nwifTable.
    String sIndex = ((Integer)index).toString();
	((ClientObject)entry).set("nwifIndex",new ConInt(sIndex));
  return (StatsObject)entry;
}
public Object copy() {
  LRASNWIfTable newList = new LRASNWIfTable(this.device);
  newList.nwifTable = (NWIfTable)((StatsObject)this.nwifTable).clone(newList);
  newList.setClientObject(newList.nwifTable);
  // Returns the cloned NWIfTable, not the new wrapper.
  return newList.nwifTable;
}
}
