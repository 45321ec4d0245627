/*
 * Fills a FeatureTable with one LRASFeatureTableEntry for each row of an eight-column SNMP table.
 * refresh reads the table from a DataSource, and readDevice reads it from the device's live SNMP
 * session. Both paths pass the client table as the extra fetch argument and append the entries to
 * it.
 */
package shiva.nm.devicestats.lras;

import Snmp.SnmpSession;

import com.pelberel.nm.core.data.DataSource;

import java.util.Vector;

import shiva.nm.clientstats.FeatureTable;
import shiva.nm.clientstats.FeatureTableEntry;
import shiva.nm.core.ClientSnmpSession;
import shiva.nm.core.SNMP;
import shiva.nm.core.StatsDeviceObject;
import shiva.nm.core.Statsable;
import shiva.nm.device.Device;

public class LRASFeatureTable extends StatsDeviceObject implements Statsable {

	public LRASFeatureTable(Device container) {
		super(container);
		// featureTable is already set here, because field initializers run after super(container)
		// and before the rest of the constructor body.
		setClientObject(featureTable);
	}

	private FeatureTable featureTable = new FeatureTable(this);
	private SNMP snmp;

	public boolean refresh(DataSource s) {
	    Vector vect;
	    Object[] miscArgs;
	    int i;

	    miscArgs = new Object[1];

		miscArgs[0] = getClientObject();

	    vect = s.getTable(".1.3.6.1.4.1.166.1.10.6.1",
				      8,
				      miscArgs);

	    // A null table fails the refresh, while an empty one succeeds and adds nothing.
	    if (vect == null) {
	      return(false);
	    }

	    for (i = 0; i < vect.size(); i++) {
	      String[] str = (String[])vect.elementAt(i);

	      FeatureTableEntry entry = (FeatureTableEntry)new LRASFeatureTableEntry(super.device,str).getClientObject();
	      featureTable.addElement(entry);
	    }

	    return(true);  
	}

	public boolean readDevice() {
	    Vector vect;	  
	    Object[] miscArgs;
	    SnmpSession sess;
	    int i;

	    if (snmp == null) {
	      // The SNMP helper is looked up from the device once and cached for later calls.
	      snmp = (SNMP)(Object)super.device.get("SNMP");
	    }

	    sess = ((ClientSnmpSession)(Object)super.device.get("ClientSnmpSession")).getSession();
	    // With no open session there is nothing to query, so the read fails before any request is
	    // made.
	    if (sess == null) {
	      return(false);
	    }

	    miscArgs = new Object[1];
	    miscArgs[0] = getClientObject();

	    vect = snmp.getTable(sess,
				 ".1.3.6.1.4.1.166.1.10.6.1",
				 8,
				 miscArgs);

	    if (vect == null) {
	      return(false);
	    }

	    for (i = 0; i < vect.size(); i++) {
	      String[] str = (String[])vect.elementAt(i);

	      FeatureTableEntry entry = (FeatureTableEntry)new LRASFeatureTableEntry(super.device,str).getClientObject();
	      featureTable.addElement(entry);
	    }

	    return(true);
	  }
	
	public Object copy() {
		LRASFeatureTable newE = new LRASFeatureTable(super.device);
		// The cloned table belongs to the new wrapper, and callers receive the client table, not
		// the wrapper.
		newE.featureTable = (FeatureTable)featureTable.clone(newE);
		newE.setClientObject(newE.featureTable);
		return newE.featureTable;
	}
}
