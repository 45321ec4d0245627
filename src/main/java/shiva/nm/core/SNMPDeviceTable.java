package shiva.nm.core;

import java.util.StringTokenizer;
import java.util.Vector;

import shiva.nm.device.Device;
import shiva.nm.primitives.ConLong;
import shiva.nm.primitives.ConString;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.primitives.Primitive;

/*
 * A table of the box read by its MIB entry name into an SNMPTable of SNMPEntry rows.
 * No MIB is shipped: the columns of the tables the code names are listed here
 * (L = ConLong, S = ConString, T = ConStringTable; unnamed columns are called by their number).
 */
public class SNMPDeviceTable extends DeviceObject implements Statsable {
	private Device device;
	private String entry;

	public SNMPDeviceTable(Device device, String entry) {
		this.device = device;
		this.entry = entry;
		setClientObject(new SNMPTable(this));
	}

	private String columns() {
		if (entry.endsWith("internalSlotEntry"))
			return "LinternalSlotIndex TinternalSlotType SinternalSlotName TinternalSlotStatus "
				+ "TinternalSlotCardType SinternalSlotFirmRev";
		int n = entry.endsWith("tEtherEntry") ? 23 : entry.endsWith("sessEntry") ? 39 : 6;
		String s = "";
		for (int c = 1; c <= n; c++)
			s += " S" + c;
		return s;
	}

	public boolean readDevice() {
		StatsList table = (StatsList)getClientObject();
		table.removeAllElements();
		StringTokenizer t = new StringTokenizer(columns());
		String[] cols = new String[t.countTokens()];
		for (int c = 0; c < cols.length; c++)
			cols[c] = t.nextToken();
		SNMP snmp = (SNMP)device.get("SNMP");
		Vector rows = snmp.getTable(((ClientSnmpSession)device.get("ClientSnmpSession")).getSession(),
			entry, cols.length, null);
		if (rows == null)
			return false;
		for (int r = 0; r < rows.size(); r++) {
			String[] row = (String[])rows.elementAt(r);
			SNMPEntry e = new SNMPEntry(this);
			for (int c = 0; c < cols.length; c++) {
				char k = cols[c].charAt(0);
				Primitive p = k == 'L' ? (Primitive)new ConLong(null)
					: k == 'T' ? (Primitive)new ConStringTable() : new ConString(null, 0, 255);
				if (row[c] != null)
					p.init(row[c]);
				e.set(cols[c].substring(1), p);
			}
			table.addElement(e);
		}
		return true;
	}
}
