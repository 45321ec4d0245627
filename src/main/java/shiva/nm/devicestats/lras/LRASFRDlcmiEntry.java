/*
 * Wraps one row of the table at OID .1.3.6.1.2.1.10.32.1.1 in an FRDlcmiEntry client object whose
 * named fields hold typed primitives. The public constructor installs default primitives and then
 * loads its row array through set, which hands the array to the inherited init. readDevice reloads
 * the row through the device's SNMP helper and session, and refresh reloads it through a
 * DataSource. Both look it up by the entry's current frDlcmiIfIndex and change nothing when no row
 * comes back.
 */
package shiva.nm.devicestats.lras;

import Snmp.SnmpSession;

import com.pelberel.nm.core.data.DataSource;

import shiva.nm.clientstats.FRDlcmiEntry;
import shiva.nm.core.ClientSnmpSession;
import shiva.nm.core.SNMP;
import shiva.nm.core.StatsDeviceObject;
import shiva.nm.core.Statsable;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.lras.FRDlcmiAddresses;
import shiva.nm.primitives.lras.FRDlcmiMulticastTypes;
import shiva.nm.primitives.lras.FRDlcmiStates;

public class LRASFRDlcmiEntry extends StatsDeviceObject 
	implements Statsable {

	private FRDlcmiEntry frDlcmiEntry;
	private SNMP snmp;

	public LRASFRDlcmiEntry(Device container, String [] init) {
		super(container);
		frDlcmiEntry = new FRDlcmiEntry(this);
		setClientObject(frDlcmiEntry);
		setDefault();
		set(init);
	}

	/**
	 * Leaves frDlcmiEntry null and registers no client object; copy fills in both right after
	 * calling it.
	 */
	private LRASFRDlcmiEntry(Device container) {
		super(container);
	}

	public void setDefault() {
		frDlcmiEntry.set("frDlcmiIfIndex", 
			new ConInt(null));
		frDlcmiEntry.set("frDlcmiState", 
			new FRDlcmiStates(null));
		frDlcmiEntry.set("frDlcmiAddress", 
			new FRDlcmiAddresses(null));
		// frDlcmiAddressLen and frDlcmiFullEnquiryInterval get the bounded ConInt form, (2, 4) and
		// (1, 255); the other integer fields use the one-argument form.
		frDlcmiEntry.set("frDlcmiAddressLen", 
			new ConInt(null, 2, 4));
		frDlcmiEntry.set("frDlcmiPollingInterval", 
			new ConInt(null));
		frDlcmiEntry.set("frDlcmiFullEnquiryInterval", 
			new ConInt(null, 1, 255));
		frDlcmiEntry.set("frDlcmiErrorThreshold", 
			new ConInt(null));
		frDlcmiEntry.set("frDlcmiMonitoredEvents", 
			new ConInt(null));
		frDlcmiEntry.set("frDlcmiMaxSupportedVCs", 
			new ConInt(null));
		frDlcmiEntry.set("frDlcmiMulticast", 
			new FRDlcmiMulticastTypes(null));
	}

	public void set(String [] init) {
		init(init);
	}

	public boolean readDevice() {

		// The SNMP helper is looked up once and cached, while the session is fetched on every
		// call, so a session that is null at call time makes this return false.
		if (snmp == null)
			snmp = (SNMP) super.device.get("SNMP");
		SnmpSession sess = ((ClientSnmpSession) 
			super.device.get("ClientSnmpSession")).getSession();

		if (sess == null)
			return false;

		String index = frDlcmiEntry.get("frDlcmiIfIndex").toString();
		String [] row = 
			snmp.getTableEntry(sess, 
				".1.3.6.1.2.1.10.32.1.1", 
				10, index);

		if (row == null)
			return false;

		set(row);
		return true;
	}

	public boolean refresh(DataSource ds) {
		String index = frDlcmiEntry.get("frDlcmiIfIndex").toString();

		String [] row = 
			ds.getTableEntry(".1.3.6.1.2.1.10.32.1.1", 
				10, index);

		if (row == null)
			return false;

		set(row);
		return true;
	}

	public Object copy() {
		LRASFRDlcmiEntry newE = 
			new LRASFRDlcmiEntry(super.device);
		newE.frDlcmiEntry = (FRDlcmiEntry)
			frDlcmiEntry.clone(newE);

		newE.setClientObject(newE.frDlcmiEntry);

		// The caller gets the cloned client object, not the new wrapper that owns it.
		return newE.frDlcmiEntry;
	}
}
