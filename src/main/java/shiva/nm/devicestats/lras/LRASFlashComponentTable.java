/*
 * Fills a FlashComponentTable with one LRASFlashComponentEntry for each row of a four-column SNMP
 * table. refresh reads the rows from a DataSource, and readDevice reads them from the device's
 * live SNMP session. As a DeviceObjectTable, it can also create standalone entries, either blank
 * or keyed by an index vector. Their name and file name form the index the entries later use to
 * re-fetch their row.
 */
package shiva.nm.devicestats.lras;

import Snmp.SnmpSession;

import com.pelberel.nm.core.data.DataSource;

import java.util.Vector;

import shiva.nm.clientstats.FlashComponentEntry;
import shiva.nm.clientstats.FlashComponentTable;
import shiva.nm.core.ClientSnmpSession;
import shiva.nm.core.DeviceObject;
import shiva.nm.core.DeviceObjectTable;
import shiva.nm.core.SNMP;
import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConString;

public class LRASFlashComponentTable extends DeviceObject implements Statsable, DeviceObjectTable {

	private Device device;
	private FlashComponentTable flashComponentTable;
	private SNMP snmp;

	public LRASFlashComponentTable(Device container) {
		device = container;
		flashComponentTable = new FlashComponentTable(this);
		setClientObject(flashComponentTable);
		// The SNMP helper is cached at construction, and readDevice fetches it again only if it is
		// still null.
		snmp = (SNMP)(Object)device.get("SNMP");
	}

	public boolean refresh(DataSource s) {
	    Vector vect;
	    Object[] miscArgs;
	    int i;

	    miscArgs = new Object[1];

		miscArgs[0] = getClientObject();

	    vect = s.getTable(".1.3.6.1.4.1.166.1.23.3.1",
				      4,
				      miscArgs);


	    // A null result fails, while an empty table succeeds and leaves the client table
	    // unchanged.
	    if (vect == null) {
		return(false);
	    }

	    for (i = 0; i < vect.size(); i++) {
	      String[] str = (String[])vect.elementAt(i);

	      FlashComponentEntry entry = (FlashComponentEntry)new LRASFlashComponentEntry(device,str).getClientObject();
	      flashComponentTable.addElement(entry);
	    }

	    return(true);  
	  }

	public boolean readDevice() {
	    Vector vect;	  
	    Object[] miscArgs;
	    SnmpSession sess;
	    int i;

	    if (snmp == null) {
	      snmp = (SNMP)(Object)device.get("SNMP");
	    }

	    sess = ((ClientSnmpSession)(Object)device.get("ClientSnmpSession")).getSession();
	    // Without a session, the read stops before any request is made.
	    if (sess == null) {
	      return(false);
	    }

	    miscArgs = new Object[1];
	    miscArgs[0] = getClientObject();

	    vect = snmp.getTable(sess,
				 ".1.3.6.1.4.1.166.1.23.3.1",
				 4,
				 miscArgs);

	    if (vect == null) {
	      return(false);
	    }

	    for (i = 0; i < vect.size(); i++) {
	      String[] str = (String[])vect.elementAt(i);

	      FlashComponentEntry entry = (FlashComponentEntry)new LRASFlashComponentEntry(device,str).getClientObject();
	      flashComponentTable.addElement(entry);
	    }

	    return(true);
	}

	  public StatsObject createBlankEntry() {
      // A null index yields an entry that holds only the defaults.
      return createIndexedEntry(null);
	  }

	  public StatsObject createIndexedEntry(Object index) {
      LRASFlashComponentEntry LRASentry = new LRASFlashComponentEntry(device,null);
	    FlashComponentEntry entry = (FlashComponentEntry)LRASentry.getClientObject();
	    if (index==null) return entry;
      // Index elements 1 and 3 hold the name and the file name
      Vector vIndex = (Vector)index;
      // Elements 1 and 3 must be Integers, and elements 0 and 2 are ignored. For an index [a, 3,
      // b, 7], the entry gets name "3" and file name "7", which the entry later joins into the row
      // index "3.7".
      String name = ((Integer)vIndex.elementAt(1)).toString();
	    String fileName = ((Integer)vIndex.elementAt(3)).toString();
	    entry.set("flashComponentName",new ConString(name,0,32));
	    entry.set("flashComponentFileName",new ConString(fileName,0,64));
	    return entry;
	  }
	
	public Object copy() {
		LRASFlashComponentTable table = new LRASFlashComponentTable(device);
		// The clone is bound to the new wrapper, and the client table is returned instead of the
		// wrapper.
		table.flashComponentTable = (FlashComponentTable)flashComponentTable.clone(table);
		table.setClientObject(table.flashComponentTable);
		return table.flashComponentTable;
	}
}
