/*
 * Wraps a DMCModemEntry, one row of an eight-column SNMP table, and reads that row for the index
 * held in its dmcModemIfIndex field. Defaults register the eight fields, and the constructor then
 * always calls set, which ignores a null row. readDevice asks the device over SNMP, logs an error
 * through Trace when there is no session, and otherwise fetches the row. refresh fetches the same
 * row from a DataSource. copy clones the client object onto a bare wrapper.
 */
package shiva.nm.devicestats.lras;

import Snmp.SnmpSession;

import com.pelberel.nm.core.data.DataSource;

import shiva.nm.clientstats.DMCModemEntry;
import shiva.nm.core.ClientSnmpSession;
import shiva.nm.core.SNMP;
import shiva.nm.core.StatsDeviceObject;
import shiva.nm.core.Statsable;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConString;
import shiva.nm.primitives.lr.LRDataCompr;
import shiva.nm.primitives.lr.LRErrorCorr;
import shiva.nm.utilities.Trace;

/**
 *
 * This class represents a DMCModemEntry object as implemented by an
 * LRAS device.
 * This class has been implemented as a <tt>StatsDeviceObject</tt>,
 * which will read off a device.
 *
 */
public class LRASDMCModemEntry extends StatsDeviceObject implements Statsable
{
	private DMCModemEntry dmcModemEntry;
	/**
	 * Looked up from the device on the first readDevice call and reused afterwards.
	 */
	private SNMP		 snmp;

	//----------------------------------------------------------------------------------

	public LRASDMCModemEntry( Device p_device, String[] p_init ) {
		super( p_device );

		dmcModemEntry = new DMCModemEntry( this );
		setClientObject( dmcModemEntry );
		// set is called unconditionally after the defaults; the null check is in set itself, not
		// in the constructor.
		setDefault();

		set( p_init );
	}

	//----------------------------------------------------------------------------------

	private LRASDMCModemEntry( Device p_device ) {
		super( p_device );
	}

	//----------------------------------------------------------------------------------

	public void setDefault() {
		// Eight fields are registered, matching the column count 8 used by both reads.
		dmcModemEntry.set( "dmcModemIfIndex",		new ConInt( null ));
		dmcModemEntry.set( "dmcModemCallNumber",	new ConInt( null ));
		// The firmware and data-pump revisions start as empty strings, while the numeric fields
		// start from null.
		dmcModemEntry.set( "dmcModemFirmRev",		new ConString( "", 0, 100 ));
		dmcModemEntry.set( "dmcModemDataPumpRev",	new ConString( "", 0, 100 ));
		dmcModemEntry.set( "dmcModemErrorCorrection",	new LRErrorCorr( null ));
		dmcModemEntry.set( "dmcModemDataCompression",	new LRDataCompr( null ));
		dmcModemEntry.set( "dmcModemEQM",			new ConInt( null ));
		dmcModemEntry.set( "dmcModemReceiveLevel",	new ConInt( null ));
	}

	//----------------------------------------------------------------------------------

	public void set( String[] p_init ) {
		// A null row is ignored, so createIndexedEntry can build an entry with no initial data.
		if ( p_init != null )
			init( p_init );
	}

	//----------------------------------------------------------------------------------

	public boolean readDevice() {

		String[] results;
		String index;

		if (snmp == null)
			snmp = (SNMP) device.get("SNMP");

		SnmpSession sess = ((ClientSnmpSession) device.get("ClientSnmpSession")).getSession();

		// A missing session is logged before returning false, and set is not called.
		if (sess == null) {
			Trace.error( this, "The SNMP Session was NULL" );
			return( false );
		}

		// The index is read from this entry's own dmcModemIfIndex, so it must already be set, for
		// example from element 0 of the Vector passed to createIndexedEntry in LRASDMCModemTable.
		index = dmcModemEntry.get( "dmcModemIfIndex").toString();
		results = snmp.getTableEntry( sess, ".1.3.6.1.4.1.166.1.22.2.1.1", 8,
			index );

		if ( results == null )
			return (false);

		set( results );
		return (true);

	}

	//----------------------------------------------------------------------------------

	public boolean refresh( DataSource p_ds ) {

    	String[] results;
		String	 index;

		index = dmcModemEntry.get( "dmcModemIfIndex" ).toString();
    	// No session is needed here; the DataSource gets the same base OID, column count and index
    	// as readDevice.
    	results = p_ds.getTableEntry( ".1.3.6.1.4.1.166.1.22.2.1.1", 8, index );

		if ( results == null )
			return (false);

		set( results );
		return (true);
	}

	//----------------------------------------------------------------------------------

	public Object copy() {
		LRASDMCModemEntry clone = new LRASDMCModemEntry( device );

		clone.dmcModemEntry = ( DMCModemEntry ) dmcModemEntry.clone( clone );
		clone.setClientObject( clone.dmcModemEntry );
		// Returns the cloned DMCModemEntry, not the new wrapper.
		return( clone.dmcModemEntry );
	}
	//====================================================================================
}
