/*
 * Builds the AtPortTable of a device by fetching every row of an eleven-column SNMP table and
 * wrapping each row in an LRASAtPortEntry. readDevice uses the device's SNMP helper and session,
 * while refresh uses a DataSource. Both pass the table's client object as the one extra argument
 * and add each new entry's client object to apTable. createBlankEntry and createIndexedEntry make
 * empty entries, and the latter writes an Integer index into atportIndex. Unlike the entry
 * classes, it extends DeviceObject and keeps the device itself.
 */
package shiva.nm.devicestats.lras;

import Snmp.SnmpSession;

import com.pelberel.nm.core.data.DataSource;

import java.util.Vector;

import shiva.nm.clientstats.AtPortEntry;
import shiva.nm.clientstats.AtPortTable;
import shiva.nm.core.ClientSnmpSession;
import shiva.nm.core.DeviceObject;
import shiva.nm.core.DeviceObjectTable;
import shiva.nm.core.SNMP;
import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConInt;

/**
 *
 * This class represents an AtPortTable object as implemented by an
 * LRAS device.
 * This class has been implemented as a <tt>DeviceObject</tt>,
 * which be able to read off a device.
 *
 */
public class LRASAtPortTable extends DeviceObject implements Statsable, DeviceObjectTable
{
	private AtPortTable apTable;
	/**
	 * Held here because the DeviceObject constructor is called without a device; new entries and
	 * copies are built from it.
	 */
	private Device		device;
	private SNMP		snmp;

	//----------------------------------------------------------------------------------

	public LRASAtPortTable( Device p_device ) {
		super();
		device  = p_device;
		apTable = new AtPortTable( this );
		setClientObject( apTable );
	}

	//----------------------------------------------------------------------------------

	public boolean readDevice() {

		Vector results;
		String[] temp;

		if (snmp == null)
			snmp = (SNMP) device.get("SNMP");

		SnmpSession sess = ((ClientSnmpSession) device.get(
			"ClientSnmpSession")).getSession();

		if (sess == null)
			return (false);

		Object miscArgs[] = new Object[1];

		// getTable receives the table's client object as its only misc argument.
		miscArgs[0] = this.getClientObject();

 		results = snmp.getTable(sess, ".1.3.6.1.2.1.13.3.1.1",
 			11, miscArgs);

		// A null result returns false before any row is added.
		if ( results == null )
			return (false);

		// Rows are added to whatever apTable already holds; an empty Vector adds nothing and still
		// returns true.
		for (int i = 0; i < results.size(); i++) {
			LRASAtPortEntry apEntry;
   			AtPortEntry newEntry;
			temp = (String[]) results.elementAt(i);

			// Each String[] row becomes a new entry wrapper through its initialising constructor;
			// only that wrapper's client object is kept in the table.
			apEntry = new LRASAtPortEntry(device, temp);
			newEntry = (AtPortEntry) apEntry.getClientObject();
			apTable.addElement(newEntry);
		}
		return (true);
	}

	//----------------------------------------------------------------------------------

	public boolean refresh(DataSource p_ds) {

		Vector results;
		String[] temp;

		Object miscArgs[] = new Object[1];

		miscArgs[0] = this.getClientObject();
    	results = p_ds.getTable( ".1.3.6.1.2.1.13.3.1.1", 
    		11, miscArgs);

		if (results == null)
			return (false);

		for (int i = 0; i < results.size(); i++) {
			LRASAtPortEntry apEntry;
			AtPortEntry newEntry;
			temp = (String[])results.elementAt(i);

			apEntry = new LRASAtPortEntry( device, temp );
			newEntry = (AtPortEntry) apEntry.getClientObject();
			apTable.addElement( newEntry );
		}

		return (true);
	}

	//----------------------------------------------------------------------------------

	public StatsObject createBlankEntry() {
		// A blank entry is an indexed entry with a null index, so atportIndex keeps its default.
		return( createIndexedEntry( null ));
	}

	//----------------------------------------------------------------------------------

	public StatsObject createIndexedEntry( Object p_index ) {

		LRASAtPortEntry apEntry;
		AtPortEntry newEntry;
		apEntry = new LRASAtPortEntry( device, null );
		newEntry = ( AtPortEntry ) apEntry.getClientObject();

		if ( p_index == null )
			return( newEntry );

		// p_index must be an Integer, otherwise the cast throws ClassCastException. For example,
		// Integer 4 gives "4" and sets atportIndex to ConInt("4").
		String sIndex = ((Integer) p_index).toString( );
		newEntry.set( "atportIndex", new ConInt( sIndex ));
		return( newEntry );
	}

	//----------------------------------------------------------------------------------

	public Object copy() {
		LRASAtPortTable clone = new LRASAtPortTable( device );

		clone.apTable = (AtPortTable) apTable.clone( clone );
		clone.setClientObject( clone.apTable );
		// Returns the cloned AtPortTable, not the new wrapper.
		return( clone.apTable );
	}
	//====================================================================================
}
