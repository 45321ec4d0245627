/*
 * Builds the DMCModemTable of a device by fetching every row of an eight-column SNMP table and
 * turning each row into an LRASDMCModemEntry. readDevice uses the device's SNMP helper and
 * session, while refresh uses a DataSource. Both pass the table's client object as the single
 * extra argument and append each entry's client object to dmcModemTable. createIndexedEntry
 * expects its index as a Vector whose first element is an Integer. copy clones the table onto a
 * wrapper built for the same device.
 */
package shiva.nm.devicestats.lras;

import Snmp.SnmpSession;

import com.pelberel.nm.core.data.DataSource;

import java.util.Vector;

import shiva.nm.clientstats.DMCModemEntry;
import shiva.nm.clientstats.DMCModemTable;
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
 * This class represents a DMCModemTable object as implemented by an
 * LRAS device.
 * This class has been implemented as a <tt>DeviceObject</tt>,
 * which will be able to read off a device.
 *
 */
public class LRASDMCModemTable extends DeviceObject implements Statsable, DeviceObjectTable
{
	private DMCModemTable dmcModemTable;
	/**
	 * Kept here because DeviceObject is constructed without a device; entries and copies need it.
	 */
	private Device		 device;
	/**
	 * Cached on the first readDevice call; refresh never uses it.
	 */
	private SNMP		 snmp;

	//----------------------------------------------------------------------------------

	public LRASDMCModemTable( Device p_device ) {
		super();
		device = p_device;
		dmcModemTable = new DMCModemTable( this );
		setClientObject( dmcModemTable );
	}

	//----------------------------------------------------------------------------------

	public boolean readDevice() {

		Vector results;
		String[] temp;
		// Starts as true and is cleared only by a null result, so an empty Vector of rows still
		// reports success.
		boolean	 result = true;

		if (snmp == null)
			snmp = (SNMP) device.get("SNMP");

			SnmpSession sess = ((ClientSnmpSession) device.get(
			"ClientSnmpSession")).getSession();

		// A missing session returns false at once, before the table is queried.
		if (sess == null)
			return (false);

		Object miscArgs[] = new Object[1];

		// getTable gets the table's client object as its only misc argument.
		miscArgs[0] = this.getClientObject();

 		results = snmp.getTable(sess, ".1.3.6.1.4.1.166.1.22.2.1.1",
 			8, miscArgs);

		if ( results == null )
			result = false;
		else {
			// Rows are added to whatever dmcModemTable already holds; nothing is removed first.
			for (int i = 0; i < results.size(); i++) {
				LRASDMCModemEntry modemEntry;
	   			DMCModemEntry newEntry;
				temp = (String[]) results.elementAt(i);

				// Each String[] row initialises a new entry wrapper; only its DMCModemEntry is
				// stored.
				modemEntry = new LRASDMCModemEntry(device, temp);
				newEntry = (DMCModemEntry) modemEntry.getClientObject();
				dmcModemTable.addElement(newEntry);
			}
		}
		return( result );
	}

	//----------------------------------------------------------------------------------

	public boolean refresh(DataSource p_ds) {

		Vector	results;
		String[] temp;
		boolean	 result = true;

		Object miscArgs[] = new Object[1];

		miscArgs[0] = this.getClientObject();
    	results = p_ds.getTable( ".1.3.6.1.4.1.166.1.22.2.1.1",  
    		8, miscArgs);

		if (results == null)
			result = false;
		else {
			for (int i = 0; i < results.size(); i++) {
				LRASDMCModemEntry modemEntry;
				DMCModemEntry newEntry;
				temp = (String[])results.elementAt(i);

				// Same row handling as readDevice, with rows coming from the DataSource.
				modemEntry = new LRASDMCModemEntry( device, temp );
				newEntry = (DMCModemEntry) modemEntry.getClientObject();
				dmcModemTable.addElement( newEntry );
			}
		}

		return (result);
	}

	//----------------------------------------------------------------------------------

	public StatsObject createBlankEntry() {
		// A null index yields an entry whose fields all keep their defaults.
		return( createIndexedEntry( null ));
	}

	//----------------------------------------------------------------------------------

	public StatsObject createIndexedEntry( Object p_index ) {

		LRASDMCModemEntry modemEntry;
		DMCModemEntry newEntry;
		modemEntry = new LRASDMCModemEntry( device, null );
		newEntry = ( DMCModemEntry ) modemEntry.getClientObject();

		if ( p_index == null )
			return( newEntry );

		// p_index must be a Vector whose element 0 is an Integer, and any further elements are
		// ignored. For example, a Vector holding Integer 7 sets dmcModemIfIndex to ConInt("7"). An
		// empty Vector makes elementAt throw ArrayIndexOutOfBoundsException.
		Vector vIndex = (Vector) p_index;
		String sIndex = ((Integer) vIndex.elementAt( 0 )).toString( );
		newEntry.set( "dmcModemIfIndex", new ConInt( sIndex ));
		return( newEntry );
	}

	//----------------------------------------------------------------------------------

	public Object copy() {
		LRASDMCModemTable clone = new LRASDMCModemTable( device );

		clone.dmcModemTable = (DMCModemTable) dmcModemTable.clone( clone );
		clone.setClientObject( clone.dmcModemTable );
		// Returns the cloned DMCModemTable rather than the wrapper.
		return( clone.dmcModemTable );
	}
	//====================================================================================
}
