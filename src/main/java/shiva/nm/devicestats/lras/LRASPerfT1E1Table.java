/*
 * Collects rows of a thirteen-column device table into a PerfT1E1Table, reading either from a
 * DataSource or over SNMP. Each row array becomes a new LRASPerfT1E1Entry, and only that entry's
 * client object is added to the table. The table and the device reference are set in the
 * constructor, and readDevice looks up the SNMP helper again if it is still null. copy clones the
 * table onto a fresh wrapper.
 */
package shiva.nm.devicestats.lras;

import Snmp.SnmpSession;

import com.pelberel.nm.core.data.DataSource;

import java.util.Vector;

import shiva.nm.clientstats.PerfT1E1Entry;
import shiva.nm.clientstats.PerfT1E1Table;
import shiva.nm.core.ClientSnmpSession;
import shiva.nm.core.DeviceObject;
import shiva.nm.core.SNMP;
import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;
import shiva.nm.device.Device;

public class LRASPerfT1E1Table extends DeviceObject implements Statsable {
	private PerfT1E1Table perfT1E1Table;
	private Device device;
	private SNMP snmp;

	public LRASPerfT1E1Table(Device device) {
		super();
		this.device = device;
		perfT1E1Table = new PerfT1E1Table(this);
		setClientObject(perfT1E1Table);
		snmp = (SNMP)device.get("SNMP");
	}

	public boolean refresh(DataSource datasource) {
		Object[] miscArgs = new Object[1];
		miscArgs[0] = super.getClientObject();
		// The 13 matches the thirteen fields of each entry; the table's client object goes along
		// in miscArgs.
		Vector v = datasource.getTable(".1.3.6.1.4.1.166.1.19.6.1", 13, miscArgs);
		if (v == null)
			return false;
		// Appends to perfT1E1Table without clearing it, so each call adds one entry per returned
		// row.
		for (int i = 0; i < v.size(); i++) {
			String[] k = (String[]) v.elementAt(i);
			LRASPerfT1E1Entry PerfT1E1entry = new LRASPerfT1E1Entry(
					device, k);
			PerfT1E1Entry hash = (PerfT1E1Entry) PerfT1E1entry
					.getClientObject();
			perfT1E1Table.addElement(hash);
		}
		return true;
	}

	public boolean readDevice() {

		if (snmp == null)
			snmp = (SNMP) this.device.get("SNMP");
		SnmpSession session = ((ClientSnmpSession) this.device
				.get("ClientSnmpSession")).getSession();
		// A null session returns false before any SNMP request is made.
		if (session == null)
			return false;
		Object[] miscArgs = new Object[1];
		miscArgs[0] = super.getClientObject();
		Vector v = snmp.getTable(session, ".1.3.6.1.4.1.166.1.19.6.1", 13, miscArgs);
		if (v == null)
			return false;
		for (int i = 0; i < v.size(); i++) {
			String[] k = (String[]) v.elementAt(i);
			LRASPerfT1E1Entry PerfT1E1entry = new LRASPerfT1E1Entry(
					device, k);
			PerfT1E1Entry hash = (PerfT1E1Entry) PerfT1E1entry
					.getClientObject();
			perfT1E1Table.addElement(hash);
		}
		return true;
	}

	public Object copy() {
		LRASPerfT1E1Table newList = new LRASPerfT1E1Table(this.device);
		newList.perfT1E1Table = (PerfT1E1Table) ((StatsObject) this.perfT1E1Table)
				.clone(newList);
		newList.setClientObject(newList.perfT1E1Table);
		// Returns the cloned PerfT1E1Table, not the new wrapper.
		return newList.perfT1E1Table;
	}
}
