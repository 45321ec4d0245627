/*
 * Mirrors a device's frame relay circuit table into a client-side FRCircuitTable, with one
 * LRASFRCircuitEntry per row. refresh reads the rows from a DataSource, and readDevice reads them
 * over SNMP with the device's client session. Both walk the same table OID and add each row's
 * client entry in the order returned. createIndexedEntry builds entries keyed by interface index
 * and DLCI, and copy clones the client table.
 */
package shiva.nm.devicestats.lras;

import Snmp.SnmpSession;

import com.pelberel.nm.core.data.DataSource;

import java.util.Vector;

import shiva.nm.clientstats.FRCircuitEntry;
import shiva.nm.clientstats.FRCircuitTable;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ClientSnmpSession;
import shiva.nm.core.DeviceObject;
import shiva.nm.core.DeviceObjectTable;
import shiva.nm.core.SNMP;
import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConInt;
import shiva.nm.utilities.Trace;

public class LRASFRCircuitTable extends DeviceObject implements Statsable, DeviceObjectTable
{
	/**
	 * When true, each fetched row's raw strings go to the debug trace before the entry is built.
	 */
	private boolean DEBUG = false;
	private FRCircuitTable frCircuitTable;
	private Device device;
	private SNMP snmp; 

	public LRASFRCircuitTable(Device container)
	{
		device = container;

		frCircuitTable = new FRCircuitTable(this);
		setClientObject(frCircuitTable);
	}

	public boolean refresh(DataSource source)
	{
		Object miscArgs[] = new Object[1];
		// The client table is passed to the table walk as its only extra argument.
		miscArgs[0] = getClientObject();

		Vector vect =  source.getTable(".1.3.6.1.2.1.10.32.2.1", 14, miscArgs);

		if (vect == null)
			return false;

		for (int i = 0; i < vect.size(); i++)
		{
			String[] str = (String[])vect.elementAt(i);
			if (DEBUG)
			{
				Trace.debug(this, "str[" + i + "] = :");
				for (int loop = 0; loop < str.length; loop++)
					Trace.debug(str[loop]);
			}

			// The row array fills a new entry wrapper, and only its client entry is stored in the
			// table.
			FRCircuitEntry entry = (FRCircuitEntry)((new LRASFRCircuitEntry(device, str)).getClientObject());
			frCircuitTable.addElement(entry);
		}

		return true;

	}

	public boolean readDevice()
  	{
    		if (snmp == null)
      			snmp = (SNMP)device.get("SNMP");

    		// Reuses the device's client session; if there is none, the read fails before any row
    		// is fetched.
    		SnmpSession sess = ((ClientSnmpSession)device.get("ClientSnmpSession")).getSession();
    
    		if (sess == null)
      			return false;
      			
    		Object miscArgs[] = new Object[1];
    		miscArgs[0] = getClientObject();
    
    		Vector vect = snmp.getTable(sess, ".1.3.6.1.2.1.10.32.2.1", 14, miscArgs);
    
    		if (vect == null)
      			return false;
    
    		for (int i = 0; i < vect.size(); i++)
    		{
      			String[] str = (String[])vect.elementAt(i);
      		
      			if (DEBUG)
      			{
      				Trace.debug(this, "str[" + i + "] = :");
      				for (int loop = 0; loop < str.length; loop++)
        				Trace.debug(str[loop]);
      			}
      		
      			FRCircuitEntry entry = (FRCircuitEntry)((new LRASFRCircuitEntry(device, str)).getClientObject());
		
			frCircuitTable.addElement(entry);
    		}
    
    		return true;
  	}

	public StatsObject createBlankEntry()
	{
		return createIndexedEntry(null);
 	}

  	public StatsObject createIndexedEntry(Object index)
  	{
    		LRASFRCircuitEntry LRASentry = new LRASFRCircuitEntry(device, null);
    		FRCircuitEntry entry = (FRCircuitEntry)LRASentry.getClientObject();
    
    		if (index == null)
      			return entry;
    
    		// A non-null index must be a Vector holding two Integers, interface index then DLCI,
    		// or the casts throw. For example, [2, 16] sets frCircuitIfIndex 2 and frCircuitDlci
    		// 16, which LRASFRCircuitEntry later joins as "2.16".
    		Vector vIndex = (Vector)index;

    		String ifIndex = ((Integer)vIndex.elementAt(0)).toString();
    		String cIndex = ((Integer)vIndex.elementAt(1)).toString();
    
    		((ClientObject)entry).set("frCircuitIfIndex", new ConInt(ifIndex));
    		((ClientObject)entry).set("frCircuitDlci", new ConInt(cIndex));
    
    		return entry;
  	}	

	public Object copy()
	{
		LRASFRCircuitTable newE = new LRASFRCircuitTable(device);

		// The constructor's empty table is replaced by a clone bound to newE, and the client
		// table, not the wrapper, is returned.
		newE.frCircuitTable = (FRCircuitTable)frCircuitTable.clone(newE);
		newE.setClientObject(newE.frCircuitTable);

		return (Object)newE.frCircuitTable;
	}

}
