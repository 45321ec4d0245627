/*
 * Builds an FRStatStatusTable of per-DLCI status entries by logging in to the device over a raw
 * telnet connection and parsing the output of a frstat command. The table's own slot, line and
 * status fields come from a three-element String array. The rows come only from readDevice, which
 * refresh calls. Output lines are skipped up to the first one containing "DLCIs", and each line
 * after it, until one containing "NET DLCI", becomes an LRASFRStatStatusEntry.
 */
package shiva.nm.devicestats.lras;

import com.pelberel.nm.core.data.DataSource;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import shiva.nm.clientstats.FRStatStatusEntry;
import shiva.nm.clientstats.FRStatStatusTable;
import shiva.nm.core.DeviceObject;
import shiva.nm.core.Statsable;
import shiva.nm.device.Device;
import shiva.nm.primitives.Bool;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.Primitive;
import shiva.nm.utilities.Trace;

public class LRASFRStatStatusTable
	extends DeviceObject
	implements Statsable {

	private Device device;
	private FRStatStatusTable table;

	public LRASFRStatStatusTable(Device container, String [] init) {
		device = container;
		table = new FRStatStatusTable(this);
		setClientObject(table);
		setDefault();
		if (init != null)
			set(init);
	}

	public void setDefault() {
		table.set("frStatSlot", new ConInt(null));
		table.set("frStatLine", new ConInt(null));
		table.set("frStatStatus", new Bool("0"));
	}

	/**
	 * Positions are fixed: init[0] is the slot, init[1] the line and init[2] the status.
	 */
	public void set(String [] init) {
		((Primitive) table.get("frStatSlot")).init(init[0]);
		((Primitive) table.get("frStatLine")).init(init[1]);
		((Primitive) table.get("frStatStatus")).init(init[2]);
	}

	public boolean refresh(DataSource ds) {
		return readDevice();
	}

	public boolean readDevice() {

		Trace.warning(this, "readDevice(), trying to connect");

		shiva.nm.core.Telnet telnet = 
			new shiva.nm.core.Telnet(((shiva.nm.device.AddressInfo)device.get("AddressInfo")).getHost());
		
		// The connection state is only logged; reading goes on whether or not it reports
		// connected.
		Trace.warning("Connection state = " + 
			(telnet.isConnected()?"ok":"NOT ok"));
		
		BufferedReader dinStream = 
			new BufferedReader(
		        new InputStreamReader(telnet.getInputStream()));

		telnet.send("root\n" + ((shiva.nm.device.AddressInfo)device.get("AddressInfo")).getPassword() + "\n");
		telnet.send("frstat -s DA -S\n");

		try {
			int dlci = 0;
			String line = "";

			while (true) {
				line = dinStream.readLine();
				Trace.warning(">" + line);
				if (line == null)
					break;
	
				if (line.indexOf("DLCIs") >= 0 ||
				    line.indexOf("DLCIs") >= 0)
					break;
			}

			// Reaching the end of the stream without a "DLCIs" line returns false with no entries
			// added.
			if (line == null || line.indexOf("DLCIs") < 0) {
				Trace.error(this, "This is not a frame " +
					"relay interface, or has no " +
					"circuits"); 
				return false;
			}

			line = dinStream.readLine().trim();

			while ((line.indexOf("NET DLCI")) < 0) {
				String [] strEntry = new String[2];
				// The DLCI is the first four characters of the trimmed line, trimmed again, and
				// the flag is "1" only when the line contains "Active"; for example, "100 Active"
				// gives {"100", "1"}.
				strEntry[0] = line.substring(0,4).trim();
				strEntry[1] = "0";
				if (line.indexOf("Active") >= 0)
					strEntry[1] = "1";

				FRStatStatusEntry entry;
				entry = (FRStatStatusEntry)
					new LRASFRStatStatusEntry(device, 
						strEntry).getClientObject();

				table.addElement(entry);
				line = dinStream.readLine().trim();
			}
		} catch (IOException ioe) {
		}

		// An IOException ends parsing silently, keeping the entries already added, and the method
		// still returns true.
		Trace.warning(this, "read everything there");

		try { dinStream.close(); } catch (IOException ioe) {}
		telnet.close();
		
		return true;
	}

	/**
	 * Passing null init keeps the default fields until the clone replaces the whole table.
	 */
	public Object copy() {
		LRASFRStatStatusTable newTable =
			new LRASFRStatStatusTable(device, null);
		newTable.table = (FRStatStatusTable)
			table.clone(newTable);
		newTable.setClientObject(newTable.table);

		return newTable.table;
	}
}
