/*
 * Collects rows of a four-column device table into a PerfSystemTable, one PerfSystemEntry per row,
 * reading from a DataSource or over SNMP. Each row array becomes a new LRASPerfSystemEntry, and
 * only its client object is added; the wrapper itself is not kept. The SNMP helper is looked up in
 * the constructor and again in readDevice if it was null. Unlike LRASNWIfTable, this class offers
 * no way to create blank or indexed entries.
 */
package shiva.nm.devicestats.lras;

import Snmp.SnmpSession;

import com.pelberel.nm.core.data.DataSource;

import java.util.Vector;

import shiva.nm.clientstats.PerfSystemEntry;
import shiva.nm.clientstats.PerfSystemTable;
import shiva.nm.core.ClientSnmpSession;
import shiva.nm.core.DeviceObject;
import shiva.nm.core.SNMP;
import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;
import shiva.nm.device.Device;

public class LRASPerfSystemTable extends DeviceObject implements Statsable {
	private PerfSystemTable perfSystemTable;
	private Device device;
	private SNMP snmp;

	public LRASPerfSystemTable(Device device) {
		super();
		this.device = device;
		perfSystemTable = new PerfSystemTable(this);
		setClientObject(perfSystemTable);
		snmp = (SNMP)device.get("SNMP");
	}

	public boolean refresh(DataSource datasource) {
		Object[] miscArgs = new Object[1];
		miscArgs[0] = super.getClientObject();
		// The 4 matches the four fields of each entry; the table's client object goes along in
		// miscArgs.
		Vector v = datasource.getTable(".1.3.6.1.4.1.166.1.19.1.1", 4, miscArgs);
		if (v == null)
			return false;
		// Appends to perfSystemTable without clearing it; an empty Vector adds nothing and still
		// returns true.
		for (int i = 0; i < v.size(); i++) {
			String[] k = (String[]) v.elementAt(i);
			LRASPerfSystemEntry PerfSystementry = new LRASPerfSystemEntry(
					device, k);
			PerfSystemEntry hash = (PerfSystemEntry) PerfSystementry
					.getClientObject();
			perfSystemTable.addElement(hash);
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
		Vector v = snmp.getTable(session, ".1.3.6.1.4.1.166.1.19.1.1", 4, miscArgs);
		if (v == null)
			return false;
		for (int i = 0; i < v.size(); i++) {
			String[] k = (String[]) v.elementAt(i);
			LRASPerfSystemEntry PerfSystementry = new LRASPerfSystemEntry(
					device, k);
			PerfSystemEntry hash = (PerfSystemEntry) PerfSystementry
					.getClientObject();
			perfSystemTable.addElement(hash);
		}
		return true;
	}

	public Object copy() {
		LRASPerfSystemTable newList = new LRASPerfSystemTable(this.device);
		newList.perfSystemTable = (PerfSystemTable) ((StatsObject) this.perfSystemTable)
				.clone(newList);
		newList.setClientObject(newList.perfSystemTable);
		// Returns the cloned PerfSystemTable, not the new wrapper.
		return newList.perfSystemTable;
	}
}
