/*
 * Wraps one row of the table at OID .1.3.6.1.2.1.10.32.3.1 in an FRErrEntry client object with
 * four fields: an integer index, a type, and two bounded strings. Construction installs the
 * defaults first and applies the row only when one is given, so a null array leaves every field at
 * its default. readDevice re-reads the row by the current frErrIfIndex over the device's SNMP
 * session, and refresh does the same through a DataSource. Each returns false and keeps the old
 * values when no row comes back.
 */
package shiva.nm.devicestats.lras;

import Snmp.SnmpSession;

import com.pelberel.nm.core.data.DataSource;

import shiva.nm.clientstats.FRErrEntry;
import shiva.nm.core.ClientSnmpSession;
import shiva.nm.core.SNMP;
import shiva.nm.core.StatsDeviceObject;
import shiva.nm.core.Statsable;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConString;
import shiva.nm.primitives.lras.FRErrTypes;

public class LRASFRErrEntry extends StatsDeviceObject 
	implements Statsable {

	private FRErrEntry frErrEntry;
	private SNMP snmp;

	public LRASFRErrEntry(Device container, 
				String [] init) {
		super(container);
		frErrEntry = new FRErrEntry(this);
		setClientObject(frErrEntry);
		setDefault();
		if (init != null)
			set(init);
	}

	/**
	 * Used only by copy, which supplies frErrEntry and the client object itself.
	 */
	private LRASFRErrEntry(Device dev) {
		super(dev);
	}

	public void setDefault() {
		frErrEntry.set("frErrIfIndex", new ConInt(null));
		frErrEntry.set("frErrType", new FRErrTypes(null));
		frErrEntry.set("frErrData", new ConString(null, 0, 10000));
		frErrEntry.set("frErrTime", new ConString(null, 0, 100));
	}

	public void set(String [] str) {
		init(str);
	}

	public boolean readDevice() {

		if (snmp == null)
			snmp = (SNMP) super.device.get("SNMP");
		SnmpSession sess = ((ClientSnmpSession) 
			super.device.get("ClientSnmpSession")).getSession();
	
		if (sess == null)
			return false;

		String index = frErrEntry.get("frErrIfIndex").toString();
		String [] row = snmp.getTableEntry(sess, 
					".1.3.6.1.2.1.10.32.3.1", 
					4, index);

		if (row == null)
			return false;
		
		set(row);

		return true;
	}

	public boolean refresh(DataSource ds) {
		String index = frErrEntry.get("frErrIfIndex").toString();
		String [] row = ds.getTableEntry(".1.3.6.1.2.1.10.32.3.1", 
			4, index);

		if (row == null)
			return false;

		set(row);

		return true;
	}

	public Object copy() {
		LRASFRErrEntry newE = new LRASFRErrEntry(super.device);
		newE.frErrEntry = (FRErrEntry)
			frErrEntry.clone(newE);

		newE.setClientObject(newE.frErrEntry);

		return newE.frErrEntry;
	}
}
