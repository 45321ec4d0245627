/*
 * Builds a frame relay status table by logging in to the device over Telnet and parsing the output
 * of one frstat command for each qualifying interface. The interfaces come from the newest IfTable
 * in a dataset that setIFDataset must supply first. refresh ignores its DataSource and calls
 * readDevice. Each qualifying interface appends a sub-table, and each circuit row parsed for it
 * appends an entry to that sub-table.
 */
package shiva.nm.devicestats.lras;

import com.pelberel.nm.core.data.DataSource;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import shiva.nm.clientstats.FRStatStatusEntry;
import shiva.nm.clientstats.FRStatStatusTable;
import shiva.nm.clientstats.FRStatusIFTable;
import shiva.nm.clientstats.IfEntry;
import shiva.nm.clientstats.IfTable;
import shiva.nm.core.DeviceObject;
import shiva.nm.core.Statsable;
import shiva.nm.core.Telnet;
import shiva.nm.device.AddressInfo;
import shiva.nm.device.Device;
import shiva.nm.monitor.DataSet;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Trace;

public class LRASFRStatusIFTable extends DeviceObject implements Statsable {

	private Device device;
	private FRStatusIFTable table;
	private DataSet ifDataset;

	public LRASFRStatusIFTable(Device container) {
		device = container;
		table = new FRStatusIFTable(this);
		setClientObject(table);
	}
	
	public void setIFDataset(DataSet ifDataset) {
		this.ifDataset = ifDataset;
	}

	public boolean refresh(DataSource s) {
		return readDevice();
	}

	public boolean readDevice() {
		
	// Don't act if the dataset hasn't been initialized yet.
		if ((ifDataset==null)||(ifDataset.size()==0)) {
			Trace.warning(this, "The ifDataset is either null or has no elements yet");
			return false;
		}
		
		// Use the latest entry in the dataset.
		IfTable ifTable = (IfTable)ifDataset.elementAt(ifDataset.size()-1);
		Trace.warning(this, "At the last poll, ifTable has "+ifTable.size()+" entries");
		if (ifTable.size() == 0) {
			Trace.warning("no interfaces recorded, stop here");
			return false;
		}
		
		Trace.warning(this, "readDevice(), trying to connect");
		
		Telnet telnet = new Telnet(((AddressInfo)device.get("AddressInfo")).getHost());
		Trace.warning("Connection state = "+(telnet.isConnected() ? "ok" : "NOT ok"));
		BufferedReader dinStream = new BufferedReader(new InputStreamReader(telnet.getInputStream()));
		
		
		// Log in with user name and password
		telnet.send("root\n" + ((AddressInfo)device.get("AddressInfo")).getPassword() + "\n");
		try {
			// The first two lines are discarded, and only the third is checked for the failure
			// text.
			String str = dinStream.readLine();
			str = dinStream.readLine();
			str = dinStream.readLine();
			Trace.warning("response:"+str);
			if (str.indexOf("Login incorrect") >= 0) {
				Trace.error(this,"BAD PASSWORD - failing");
				return false;
			}					
		} catch (IOException e) {
			Trace.error(this,"Unexpected Exception reading line!");
			return false;
		}
		
		for(int i=0;i<ifTable.size();i++) {
			IfEntry entry = (IfEntry)ifTable.elementAt(i);
			String ifName = entry.get("ifDescr").toString();
			// Interfaces whose ifType index is not 31 are skipped without any Telnet traffic.
			if (((ConStringTable)entry.get("ifType")).getIndex() != 31) continue;

			Trace.warning(this,"Interface: "+ifName);			
			
			// The last two characters of the name give slot and line as letters
			String snid = ifName.substring(ifName.length()-2);
			int slot = snid.charAt(0) - 'A' + 1;
			int line = snid.charAt(1) - 'A' + 1;

			String[] params = new String[3];
			params[0] = String.valueOf(slot);
			params[1] = String.valueOf(line);
			// Status index "2" maps to "0", and any other value maps to "1".
			params[2] = (((ConStringTable)entry.get("ifOperStatus")).index().equals("2")) ? "0" : "1";
			FRStatStatusTable subTable = (FRStatStatusTable)new LRASFRStatStatusTable(device,params).getClientObject();
			// The sub-table is added before the query, so an interface whose output yields no rows
			// still leaves an empty sub-table.
			table.addElement(subTable);
			telnet.send("frstat -s "+snid+" -S\n");
			try {
				String str = "";
				do {
					str = dinStream.readLine();

					Trace.warning(">"+str);
				}
				while ((str != null) && (str.indexOf("DLCIs",0) < 0));
				if (str == null) {
					Trace.error(this,"This is not a frame relay interface, or has no circuits");
					// End of stream breaks out of the whole interface loop, but the connection is
					// still closed and true is returned.
					break;
				}
				str = dinStream.readLine().trim();
				// Rows continue until a line containing "NET DLCI". For "16  Active", the first
				// four characters trimmed give DLCI "16", and the word Active sets state "1".
				while(str.indexOf("NET DLCI")<0) {
					String[] strs = new String[2];
					strs[0] = str.substring(0,4).trim();
					strs[1] = "0";
					if (str.indexOf("Active")>=0)
						strs[1] = "1";
					FRStatStatusEntry  frse = (FRStatStatusEntry)new LRASFRStatStatusEntry(device, strs).getClientObject();

					subTable.addElement(frse);

					Trace.warning("Adding entry "+strs[0]+" in state "+strs[1]);
					str = dinStream.readLine().trim();
				}
			}
			catch (IOException e) {
				// Only the current interface is abandoned, and the loop goes on to the next one.
				Trace.error(this,"IOException!");
			}
		}

		Trace.warning(this,"read everything there");
		try {
			dinStream.close();
		} catch (IOException e) {
		}
		telnet.close();
		return true;
	}
	
	public Object copy() {
		LRASFRStatusIFTable newTable = new LRASFRStatusIFTable(device);
		// Returns the cloned client table, which is bound to the new wrapper, rather than the
		// wrapper itself.
		newTable.table = (FRStatusIFTable)table.clone(newTable);
		newTable.setClientObject(newTable.table);
		return newTable.table;		
	}

}
