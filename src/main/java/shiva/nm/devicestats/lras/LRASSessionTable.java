/*
 * Fills a SessionTable from the 39-column session table, either through a DataSource or by walking
 * the table over SNMP. Each row is wrapped in a new LRASSessionEntry, whose SessionEntry client
 * object is added to the table. createIndexedEntry makes an entry keyed by session identifier, and
 * copy clones the whole table.
 */
package shiva.nm.devicestats.lras;

import Snmp.SnmpSession;

import com.pelberel.nm.core.data.DataSource;

import java.util.Vector;

import shiva.nm.clientstats.SessionEntry;
import shiva.nm.clientstats.SessionTable;
import shiva.nm.core.ClientSnmpSession;
import shiva.nm.core.DeviceObject;
import shiva.nm.core.DeviceObjectTable;
import shiva.nm.core.SNMP;
import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConInt;

public class LRASSessionTable extends DeviceObject implements Statsable, DeviceObjectTable {
  /**
   * Held locally because the constructor never passes the container up. It supplies the SNMP
   * helper, the session and the parent of each entry.
   */
  private Device device;
  private SessionTable sessionTable;
  private SNMP snmp;

  public LRASSessionTable( Device container ) {
	device = container;
    sessionTable = new SessionTable( this );
    super.setClientObject( sessionTable );
 }

  public boolean refresh( DataSource dataSource ) {
	Object[] miscArgs = new Object[1];
	miscArgs[0]=super.getClientObject();
	// The client object goes along as the extra argument, and a null result means nothing was
	// read.
	Vector vect = dataSource.getTable(".1.3.6.1.4.1.166.1.14.2.1", 39, miscArgs);
	if(vect==null) return false;

	// Rows are appended one by one onto the existing contents, in the order the source returns
	// them.
	for(int i=0; i<vect.size(); i++) {
		String[] str = (String[])vect.elementAt(i);
		SessionEntry entry = (SessionEntry)(new LRASSessionEntry(device,str)).getClientObject();
		sessionTable.addElement(entry);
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
	  // Returns false without logging when the device has no open SNMP session.
	  return false;
	}

	Object[] miscArgs = new Object[1];
	miscArgs[0]=super.getClientObject();
	Vector vect = snmp.getTable(sess , ".1.3.6.1.4.1.166.1.14.2.1", 39, miscArgs);
	if(vect==null) return false;

	for(int i=0; i<vect.size(); i++) {
		String[] str = (String[])vect.elementAt(i);
		SessionEntry entry = (SessionEntry)(new LRASSessionEntry(device,str)).getClientObject();
		sessionTable.addElement(entry);
	}
 
	return true;
  }

  public StatsObject createBlankEntry() {
	// call the index one, w/o an index vector
	return createIndexedEntry(null);
  }

  /**
   * Only the first element of the index Vector is read, and it has to be an Integer. For example,
   * [12] sets sessIdentifier to ConInt("12"), while null gives an entry with only defaults.
   */
  public StatsObject createIndexedEntry(Object index) {
	LRASSessionEntry LRASentry = new LRASSessionEntry(device,null);
	SessionEntry entry = (SessionEntry)LRASentry.getClientObject();

	// set the index for this entry?
	if(index==null) { return entry; }
	Vector vIndex = (Vector)index;
	String sIndex = ((Integer)vIndex.elementAt(0)).toString();
	entry.set("sessIdentifier", new ConInt(sIndex));
	return entry;
  }

  public Object copy() {
	// Returns the cloned SessionTable, whose owner is the new wrapper.
	LRASSessionTable newList = new LRASSessionTable(device);
	newList.sessionTable = (SessionTable) sessionTable.clone(newList);
	newList.setClientObject(newList.sessionTable);
	return newList.sessionTable;
  } 

}
