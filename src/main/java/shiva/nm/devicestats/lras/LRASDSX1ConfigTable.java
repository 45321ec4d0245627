/*
 * Mirrors a device's DSX1 configuration table into a client-side DSX1ConfigTable, with one
 * LRASDSX1ConfigEntry per row. refresh reads the rows from a DataSource and readDevice reads them
 * over SNMP. Both walk the same table OID and add each row's client entry in the order returned.
 */
package shiva.nm.devicestats.lras;

import Snmp.SnmpSession;

import com.pelberel.nm.core.data.DataSource;

import java.util.Vector;

import shiva.nm.clientstats.DSX1ConfigEntry;
import shiva.nm.clientstats.DSX1ConfigTable;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ClientSnmpSession;
import shiva.nm.core.DeviceObject;
import shiva.nm.core.DeviceObjectTable;
import shiva.nm.core.SNMP;
import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConInt;

public class LRASDSX1ConfigTable extends DeviceObject implements Statsable, DeviceObjectTable
{
	/**
	 * Looked up from the device on the first readDevice call and reused after that; refresh does
	 * not use it.
	 */
	private SNMP snmp;
	private DSX1ConfigTable dsx1ConfigTable;
	private Device device;
	
	public LRASDSX1ConfigTable(Device container)
	{
		device = container;

		// The client table is owned by this wrapper and registered as the client object, so
		// getClientObject returns it in both read paths.
		dsx1ConfigTable = new DSX1ConfigTable(this);
		setClientObject(dsx1ConfigTable);
	}

	public boolean refresh(DataSource source)
	{
		Object miscArgs[] = new Object[1];
		miscArgs[0] = getClientObject();

		Vector vect = source.getTable(".1.3.6.1.2.1.10.18.6.1", 17, miscArgs);
	
		if (vect == null)
			return false;
	
		for (int i = 0; i < vect.size(); i++)
		{
			String[] s = (String[])vect.elementAt(i);

			// The row array fills a new entry wrapper, and only that wrapper's client entry is
			// stored in the table.
			DSX1ConfigEntry entry = (DSX1ConfigEntry)((new LRASDSX1ConfigEntry(device, s)).getClientObject());

			dsx1ConfigTable.addElement(entry);
		}

		return true;

	}
	
	public boolean readDevice()
	{
		if (snmp == null)
			snmp = (SNMP)device.get("SNMP");

		// Reuses the device's existing client session; if there is none, the read fails before any
		// row is fetched.
		SnmpSession sess = ((ClientSnmpSession)device.get("ClientSnmpSession")).getSession();
	
		if (sess == null)
			return false;
			
		Object miscArgs[] = new Object[1];
		miscArgs[0] = getClientObject();
	
		Vector vect = snmp.getTable(sess, ".1.3.6.1.2.1.10.18.6.1", 17, miscArgs);
	
		if (vect == null)
			return false;
	
		for (int i = 0; i < vect.size(); i++)
		{
			String[] s = (String[])vect.elementAt(i);

			DSX1ConfigEntry entry = (DSX1ConfigEntry)((new LRASDSX1ConfigEntry(device, s)).getClientObject());

			dsx1ConfigTable.addElement(entry);
		}
	
		return true;
	}

	public StatsObject createBlankEntry()
	{
		return createIndexedEntry(null);
	}

	public StatsObject createIndexedEntry(Object index)
	{
		LRASDSX1ConfigEntry LRASentry = new LRASDSX1ConfigEntry(device, null);
		DSX1ConfigEntry entry = (DSX1ConfigEntry)LRASentry.getClientObject();

		if (index == null)
			return entry;

		// A non-null index must be a Vector whose first element is an Integer, or the casts throw.
		// For example, an index holding 5 sets dsx1LineIndex from "5".
		Vector vIndex = (Vector)index;
		
		String slIndex = ((Integer)vIndex.elementAt(0)).toString();

		((ClientObject)entry).set("dsx1LineIndex", new ConInt(slIndex));

		return entry;
	}

	public Object copy()
	{
		LRASDSX1ConfigTable newList = new LRASDSX1ConfigTable(device);

		// The constructor's empty client table is replaced by a clone bound to the new wrapper,
		// and the clone, not the wrapper, is returned.
		newList.dsx1ConfigTable = (DSX1ConfigTable)dsx1ConfigTable.clone(newList);
		newList.setClientObject(newList.dsx1ConfigTable);
	
		return (Object)newList.dsx1ConfigTable;
	}

}
