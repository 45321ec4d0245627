/*
 * Wraps an AtPortEntry, one row of an eleven-column SNMP table, and reads that row for the index
 * held in its own atportIndex field. Defaults register the eleven fields as integers, octet
 * strings and string tables, and the constructor then applies an optional row of strings.
 * readDevice asks the device over SNMP and refresh asks a DataSource, both with the same base OID,
 * column count and index, and both pass the row to set. copy clones the client object onto a bare
 * wrapper made by the private constructor.
 */
package shiva.nm.devicestats.lras;

import Snmp.SnmpSession;

import com.pelberel.nm.core.data.DataSource;

import shiva.nm.clientstats.AtPortEntry;
import shiva.nm.core.ClientSnmpSession;
import shiva.nm.core.SNMP;
import shiva.nm.core.StatsDeviceObject;
import shiva.nm.core.Statsable;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.primitives.OctetString;

/**
 *
 * This class represents an ATPortEntry object as implemented by an
 * LRAS device.
 * This class has been implemented as a <tt>StatsDeviceObject</tt>,
 * which will read off a device.
 *
 */
public class LRASAtPortEntry extends StatsDeviceObject implements Statsable
{
	private AtPortEntry atportEntry;
	/**
	 * Fetched from the device on the first readDevice call and cached; refresh does not use it.
	 */
	private SNMP				snmp;
	//----------------------------------------------------------------------------------

	public LRASAtPortEntry( Device p_device, String[] p_init ) {
		super( p_device );

		atportEntry = new AtPortEntry( this );
		setClientObject( atportEntry );
		// Defaults come before the initial row, and a null p_init leaves only the defaults.
		setDefault();

		if ( p_init != null )
			set( p_init );
	}

	//----------------------------------------------------------------------------------

	private LRASAtPortEntry( Device p_device ) {
		super( p_device );
	}

	//----------------------------------------------------------------------------------

	public void setDefault() {
		// Eleven fields are registered here, matching the column count 11 passed to getTableEntry
		// in both reads.
		atportEntry.set( "atportIndex",			new ConInt( null ));
		atportEntry.set( "atportDescr",			new OctetString( null, 0, 100 ));
		atportEntry.set( "atportType",			new ConStringTable( ));
		atportEntry.set( "atportNetStart",		new OctetString( null, 0, 100 ));
		atportEntry.set( "atportNetEnd",		new OctetString( null, 0, 100 ));
		atportEntry.set( "atportNetAddress",	new OctetString( null, 0, 100 ));
		atportEntry.set( "atportStatus",		new ConStringTable( ));
		atportEntry.set( "atportNetConfig",		new ConStringTable( ));
		atportEntry.set( "atportZoneConfig",	new ConStringTable( ));
		atportEntry.set( "atportZone",			new OctetString( null, 0, 100 ));
		atportEntry.set( "atportIfIndex",		new ConInt( null ));
	}

	//----------------------------------------------------------------------------------

	public void set( String[] p_init ) {
		init( p_init );
	}

	//----------------------------------------------------------------------------------

	public boolean readDevice() {

		String[] results;

		// The session is looked up on every read, not cached like snmp.
		SnmpSession sess = ((ClientSnmpSession) device.get("ClientSnmpSession")).getSession();

		String index;

		if (snmp == null)
			snmp = (SNMP) device.get("SNMP");

			if (sess == null)
				return (false);

		// Get the Index

		index = atportEntry.get( "atportIndex" ).toString();
		// The index comes from this entry's own atportIndex, so it must already be set, for
		// example by createIndexedEntry in LRASAtPortTable or by an initial row.
		results = snmp.getTableEntry( sess, ".1.3.6.1.2.1.13.3.1.1", 11, 
			index );

		// On a failed fetch set is not called and the fields keep their previous values.
		if ( results == null )
			return( false );

		set( results );
		return (true);

	}

	//----------------------------------------------------------------------------------

	public boolean refresh(DataSource p_ds) {

    	String[] results;

		String index;

		// Same index rule as readDevice, but the row comes from the DataSource, so no session is
		// needed.
		index = atportEntry.get( "atportIndex" ).toString();
    	results = p_ds.getTableEntry( ".1.3.6.1.2.1.13.3.1.1",
    		11, index );
		
		if ( results == null )
			return (false);

		set( results );
		return (true);
	}

	//----------------------------------------------------------------------------------

	public Object copy() {
		LRASAtPortEntry clone = new LRASAtPortEntry( device );

		clone.atportEntry = ( AtPortEntry ) atportEntry.clone( clone );
		clone.setClientObject( clone.atportEntry );
		// Returns the cloned AtPortEntry rather than the wrapper.
		return( clone.atportEntry );
	}
	//====================================================================================
}
