/*
 * Loads every row of the table at OID .1.3.6.1.2.1.10.32.1.1 into an FRDlcmiTable client object.
 * readDevice reads through the device's cached SNMP helper and current session, and refresh reads
 * through a DataSource. Both turn each returned String array into a new LRASFRDlcmiEntry and
 * append that entry's client object. Neither method removes earlier elements, so each successful
 * call adds the rows it reads after any already held.
 */
package shiva.nm.devicestats.lras;

import Snmp.SnmpSession;

import com.pelberel.nm.core.data.DataSource;

import java.util.Vector;

import shiva.nm.clientstats.FRDlcmiEntry;
import shiva.nm.clientstats.FRDlcmiTable;
import shiva.nm.core.ClientSnmpSession;
import shiva.nm.core.DeviceObject;
import shiva.nm.core.SNMP;
import shiva.nm.core.Statsable;
import shiva.nm.device.Device;

public class LRASFRDlcmiTable extends DeviceObject 
	implements Statsable {

	private Device device;
	private FRDlcmiTable frDlcmiTable;
	private SNMP snmp;

	public LRASFRDlcmiTable(Device container) {
		device = container;
		frDlcmiTable = new FRDlcmiTable(this);
		setClientObject(frDlcmiTable);
	}

	public boolean readDevice() {
		if (snmp == null)
			snmp = (SNMP) device.get("SNMP");
		SnmpSession sess = ((ClientSnmpSession) 
			device.get("ClientSnmpSession")).getSession();

		if (sess == null)
			return false;

		Vector vect = 
			snmp.getTable(sess, ".1.3.6.1.2.1.10.32.1.1", 
				10, new Object[] { getClientObject() });

		// A null result means nothing was read, and the table is left as it was.
		if (vect == null)
			return false;

		for (int i = 0; i < vect.size(); i++) {
			FRDlcmiEntry entry;
			String [] row = (String []) vect.elementAt(i);

			entry = (FRDlcmiEntry)
				new LRASFRDlcmiEntry(device, row).getClientObject();
			frDlcmiTable.addElement(entry);
		}
		return true;
	}

	public boolean refresh(DataSource ds) {

		Vector vect = 
			ds.getTable(".1.3.6.1.2.1.10.32.1.1", 
				10, new Object[] { getClientObject() });

		if (vect == null)
			return false;

		for (int i = 0; i < vect.size(); i++) {
			FRDlcmiEntry entry;
			String [] row = (String []) vect.elementAt(i);

			entry = (FRDlcmiEntry)
				new LRASFRDlcmiEntry(device, row).getClientObject();
			frDlcmiTable.addElement(entry);
		}
		return true;
	}

	/**
	 * The new wrapper's constructor makes a fresh empty table, which is then replaced by the
	 * clone; the clone is what gets returned.
	 */
	public Object copy() {
		LRASFRDlcmiTable newE = new LRASFRDlcmiTable(device);
		newE.frDlcmiTable = (FRDlcmiTable)
			frDlcmiTable.clone(newE);

		newE.setClientObject(newE.frDlcmiTable);

		return newE.frDlcmiTable;
	}
}
