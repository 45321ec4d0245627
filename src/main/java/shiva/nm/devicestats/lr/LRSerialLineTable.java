/*
 * Loads the serial-line SNMP table into a SerialLineTable client object, one SerialLineEntry per
 * fetched row. refresh takes rows from a DataSource and readDevice takes them over the device's
 * SNMP session. Both pass the client table as an extra argument and wrap each row in a new
 * LRSerialLineEntry. createIndexedEntry and createBlankEntry build single entries, optionally
 * keyed by a line index, and copy clones the whole table.
 */
package shiva.nm.devicestats.lr;

import Snmp.SnmpSession;

import com.pelberel.nm.core.data.DataSource;

import java.util.Vector;

import shiva.nm.clientstats.SerialLineEntry;
import shiva.nm.clientstats.SerialLineTable;
import shiva.nm.core.ClientSnmpSession;
import shiva.nm.core.DeviceObject;
import shiva.nm.core.DeviceObjectTable;
import shiva.nm.core.SNMP;
import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConInt;

public class LRSerialLineTable extends DeviceObject implements Statsable,DeviceObjectTable
{

private Device device;

private SerialLineTable serialLineTable;

private SNMP snmp;

/**
 * The device is held in this class's own field, and the SNMP helper is looked up once at
 * construction.
 */
public  LRSerialLineTable(Device container)
	{
	device = container;
	serialLineTable = new SerialLineTable(this);
	setClientObject(serialLineTable);
	snmp = (SNMP)device.get("SNMP");
	}

public boolean refresh(DataSource source)
	{
	Object[] miscArgs = new Object[1];
	miscArgs[0] = getClientObject();

	// The 26 is the row width, the same as the column count each LRSerialLineEntry defines.
	Vector vect = source.getTable(".1.3.6.1.4.1.166.1.17.1.1",26,miscArgs);

	// A null vector is a failed fetch; an empty one still returns true with nothing added.
	if (vect == null) {
			return false;
			}

	// Rows are appended to whatever serialLineTable already holds; nothing is cleared first.
	for (int i=0; i< vect.size(); i++)
			{
			String[] row = (String[])vect.elementAt(i);
			// Each row goes through the entry's constructor, which lays down defaults and then
			// overlays the row strings, and only its client object is kept.
			SerialLineEntry entry	= (SerialLineEntry)((DeviceObject)(new LRSerialLineEntry(device,row))).getClientObject();
			serialLineTable.addElement(entry);
			} 

	return true;
	}

public boolean readDevice()
	{
	if (snmp == null) snmp = (SNMP)device.get("SNMP");

	ClientSnmpSession clientSnmpSession=(ClientSnmpSession)device.get("ClientSnmpSession");
	SnmpSession sess = clientSnmpSession.getSession();
	
	// Without a session, the call stops before any table request is made.
	if (sess == null) return false;

	Object[] miscArgs = new Object[1];
	miscArgs[0] = getClientObject();

	Vector vect = snmp.getTable(sess, ".1.3.6.1.4.1.166.1.17.1.1",26,miscArgs);

	if (vect == null) return false;

	for (int i=0; i< vect.size(); i++)
			{
			String[] row = (String[])vect.elementAt(i);
			SerialLineEntry entry	= (SerialLineEntry)((DeviceObject)(new LRSerialLineEntry(device,row))).getClientObject();
			serialLineTable.addElement(entry);
			}	

	return true;
	}

public StatsObject createBlankEntry() 
	{ 
	return createIndexedEntry(null); 
	}

/**
 * The index is expected to be a Vector whose first element is an Integer. For example, a Vector
 * holding 3 gives an entry whose serialLineIndex is "3" and whose other keys keep their defaults.
 */
public  StatsObject createIndexedEntry(Object index) 
	{
	LRSerialLineEntry LRentry = new LRSerialLineEntry(device,null);
	SerialLineEntry entry = (SerialLineEntry)LRentry.getClientObject();
	
	if (index == null) return entry; // no index given: return the blank entry

	Vector vIndex = (Vector)index;
	String lineIndex = ((Integer)vIndex.elementAt(0)).toString();

	entry.set("serialLineIndex", new ConInt(lineIndex));

	return entry;
	}

/**
 * The constructor's fresh table is replaced by a clone bound to newE, and that clone is what gets
 * returned.
 */
public Object copy()
	{
	LRSerialLineTable newE = new LRSerialLineTable(device);
	newE.serialLineTable = (SerialLineTable)serialLineTable.clone(newE);
	newE.setClientObject(newE.serialLineTable);
	return newE.serialLineTable;
	}
}
