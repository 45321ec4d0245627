/*
 * Loads every row of the table at OID .1.3.6.1.2.1.10.32.3.1 into an FRErrTable client object,
 * building each element as a new LRASFRErrEntry from its String array. refresh reads through a
 * DataSource and readDevice through the device's SNMP helper and session. Both append to whatever
 * the table already holds and return false only when nothing could be read.
 */
package shiva.nm.devicestats.lras;

import Snmp.SnmpSession;

import com.pelberel.nm.core.data.DataSource;

import java.util.Vector;

import shiva.nm.clientstats.FRErrEntry;
import shiva.nm.clientstats.FRErrTable;
import shiva.nm.core.ClientSnmpSession;
import shiva.nm.core.DeviceObject;
import shiva.nm.core.SNMP;
import shiva.nm.core.Statsable;
import shiva.nm.device.Device;

public class LRASFRErrTable extends DeviceObject 
	implements Statsable {

	private Device device;
	private FRErrTable frErrTable;
	private SNMP snmp;

	public LRASFRErrTable(Device container) {
		device = container;
		frErrTable = new FRErrTable(this);
		setClientObject(frErrTable);
	}

	public boolean refresh(DataSource ds) {
		Vector vect = ds.getTable(".1.3.6.1.2.1.10.32.3.1", 
			4, new Object[] { getClientObject() });
		if (vect == null)
			return false;

		for (int i = 0; i < vect.size(); i++) {
			FRErrEntry entry;
			String [] row = (String []) vect.elementAt(i);

			entry = (FRErrEntry)
				new LRASFRErrEntry(device, row).getClientObject();

			frErrTable.addElement(entry);
		}

		return true;
	}

	public boolean readDevice() {
		// The session is fetched before the SNMP helper here; a null session still returns false
		// before the helper is used, though the helper is cached first.
		SnmpSession sess = ((ClientSnmpSession)
				device.get("ClientSnmpSession")).getSession();
		if (snmp == null)
			snmp = (SNMP) device.get("SNMP");
		
		if (sess == null)
			return false;

		Vector vect = snmp.getTable(sess, ".1.3.6.1.2.1.10.32.3.1", 
			4, new Object[] { getClientObject() });

		if (vect == null)
			return false;

		for (int i = 0; i < vect.size(); i++) {
			FRErrEntry entry;
			String [] row = (String []) vect.elementAt(i);

			// Each entry gets the shared device, so its own readDevice can later re-read the row
			// by its frErrIfIndex.
			entry = (FRErrEntry)
				new LRASFRErrEntry(device, row).getClientObject();

			frErrTable.addElement(entry);
		}

		return true;
	}

	public Object copy() {
		LRASFRErrTable newList = new LRASFRErrTable(device);
		newList.frErrTable = (FRErrTable)
			frErrTable.clone(newList);

		newList.setClientObject(newList.frErrTable);

		return newList.frErrTable;
	}
}
