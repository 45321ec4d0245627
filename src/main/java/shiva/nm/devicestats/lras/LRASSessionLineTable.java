/*
 * Fills a SessionLineTable by fetching the whole session-line table in one call, either from a
 * DataSource or over the device's SNMP session. Each returned row becomes a new
 * LRASSessionLineEntry, and that entry's client object is appended to the table. The class can
 * also create blank or indexed entries and clone itself.
 */
package shiva.nm.devicestats.lras;

import Snmp.SnmpSession;

import com.pelberel.nm.core.data.DataSource;

import java.util.Vector;

import shiva.nm.clientstats.SessionLineEntry;
import shiva.nm.clientstats.SessionLineTable;
import shiva.nm.core.ClientSnmpSession;
import shiva.nm.core.DeviceObject;
import shiva.nm.core.DeviceObjectTable;
import shiva.nm.core.SNMP;
import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConInt;

public class LRASSessionLineTable extends DeviceObject implements Statsable, DeviceObjectTable {
  /**
   * Kept in its own field because the constructor does not hand the container to the superclass.
   * Every lookup and every new entry uses it.
   */
  private Device device;
  private SessionLineTable sessionLineTable;
  private SNMP snmp;

  public LRASSessionLineTable( Device container ) {
	device = container;
    sessionLineTable = new SessionLineTable( this );
    super.setClientObject( sessionLineTable );
 }

  public boolean refresh( DataSource dataSource ) {
	Object[] miscArgs = new Object[1];
	// The table's own client object is passed to getTable as the single extra argument.
	miscArgs[0]=super.getClientObject();
	Vector vect = dataSource.getTable(".1.3.6.1.4.1.166.1.14.3.1", 27, miscArgs);
	if(vect==null) return false;

	// Each element is a String[] of 27 column values. Entries are appended after whatever the
	// table already holds.
	for(int i=0; i<vect.size(); i++) {
		String[] str = (String[])vect.elementAt(i);
		SessionLineEntry entry = (SessionLineEntry)(new LRASSessionLineEntry(device,str)).getClientObject();
		sessionLineTable.addElement(entry);
	}
 
	return true;
	
  }

  public boolean readDevice() { 
	// get the necessary info from the device
    if( snmp == null ) {
      snmp = (SNMP)device.get("SNMP");
    }

	SnmpSession sess = ((ClientSnmpSession)device.get("ClientSnmpSession")).getSession();

	if( sess == null ) {
	  // Unlike the entry classes, a missing session returns false here without logging.
	  return false;
	}

	Object[] miscArgs = new Object[1];
	miscArgs[0]=super.getClientObject();
	Vector vect = snmp.getTable(sess , ".1.3.6.1.4.1.166.1.14.3.1", 27, miscArgs);
	if(vect==null) return false;

	for(int i=0; i<vect.size(); i++) {
		String[] str = (String[])vect.elementAt(i);
		SessionLineEntry entry = (SessionLineEntry)(new LRASSessionLineEntry(device,str)).getClientObject();
		sessionLineTable.addElement(entry);
	}
 
	return true;
  }

  public StatsObject createBlankEntry() {
	// call the index one, w/o an index vector
	return createIndexedEntry(null);
  }

  /**
   * The index has to be a Vector whose first element is an Integer, and only that element is used.
   * For a Vector holding 4, sessLineLine becomes ConInt("4"); with null, the entry keeps its
   * defaults.
   */
  public StatsObject createIndexedEntry(Object index) {
	LRASSessionLineEntry LRASentry = new LRASSessionLineEntry(device,null);
	SessionLineEntry entry = (SessionLineEntry)LRASentry.getClientObject();

	// set the index for this entry?
	if(index==null) { return entry; }
	Vector vIndex = (Vector)index;
	String slIndex = ((Integer)vIndex.elementAt(0)).toString();
	entry.set("sessLineLine", new ConInt(slIndex));
	return entry;
  }

  public Object copy() {
	// The new table gets a cloned SessionLineTable, and the method returns that clone rather than
	// the wrapper.
	LRASSessionLineTable newList = new LRASSessionLineTable(device);
	newList.sessionLineTable = (SessionLineTable) sessionLineTable.clone(newList);
	newList.setClientObject(newList.sessionLineTable);
	return newList.sessionLineTable;
  } 

}
