/*
 * Wraps a DSX1ConfigEntry, one row of a seventeen-column SNMP table keyed by dsx1LineIndex, read
 * either from the device over SNMP or from a DataSource. Defaults register seventeen fields,
 * mostly integers, with an empty-string circuit identifier and a long for the last status change.
 * The constructor then applies an optional row through set. Both reads take the index from the
 * entry's own dsx1LineIndex, fetch the row and pass it to set. copy clones the client object onto
 * a bare wrapper.
 */
package shiva.nm.devicestats.lras;

import Snmp.SnmpSession;

import com.pelberel.nm.core.data.DataSource;

import shiva.nm.clientstats.DSX1ConfigEntry;
import shiva.nm.core.ClientSnmpSession;
import shiva.nm.core.SNMP;
import shiva.nm.core.StatsDeviceObject;
import shiva.nm.core.Statsable;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConLong;
import shiva.nm.primitives.ConString;
import shiva.nm.utilities.Trace;

public class LRASDSX1ConfigEntry extends StatsDeviceObject implements Statsable
{
	private DSX1ConfigEntry dsx1ConfigEntry;
	/**
	 * Fetched from the device on the first readDevice call and cached; refresh does not use it.
	 */
	private SNMP			snmp;

	//----------------------------------------------------------------------------------

	public LRASDSX1ConfigEntry( Device p_device, String[] p_init ) {
		super( p_device );

		dsx1ConfigEntry = new DSX1ConfigEntry( this );
		setClientObject( dsx1ConfigEntry );
		// Defaults are registered before any initial row is applied.
		setDefault();
		set( p_init );											// init may be null; set() skips it
	}

	//----------------------------------------------------------------------------------

	private LRASDSX1ConfigEntry( Device p_device ) {
		super( p_device );									// for clone
	}

	//----------------------------------------------------------------------------------

	public void setDefault() {
		// Seventeen fields are registered, matching the column count 17 passed to getTableEntry in
		// both reads.
		dsx1ConfigEntry.set( "dsx1LineIndex", new ConInt( null ));
		dsx1ConfigEntry.set( "dsx1IfIndex", new ConInt( null ));
		dsx1ConfigEntry.set( "dsx1TimeElapsed", new ConInt( null ));
		dsx1ConfigEntry.set( "dsx1ValidIntervals", new ConInt( null ));
		dsx1ConfigEntry.set( "dsx1LineType", new ConInt( null ));
		dsx1ConfigEntry.set( "dsx1LineCoding", new ConInt( null ));
		dsx1ConfigEntry.set( "dsx1SendCode", new ConInt( null ));
		dsx1ConfigEntry.set( "dsx1CircuitIdentifier", new ConString( "", 0, 100 ));
		dsx1ConfigEntry.set( "dsx1LoopbackConfig", new ConInt( null ));
		dsx1ConfigEntry.set( "dsx1LineStatus", new ConInt( null ));
		dsx1ConfigEntry.set( "dsx1SignalMode", new ConInt( null ));
		dsx1ConfigEntry.set( "dsx1TransmitClockSource", new ConInt( null ));
		dsx1ConfigEntry.set( "dsx1Fdl", new ConInt( null ));
		dsx1ConfigEntry.set( "dsx1InvalidIntervals", new ConInt( null ));
		dsx1ConfigEntry.set( "dsx1LineLength", new ConInt( null ));
		// The last status change is the only field held as a ConLong.
		dsx1ConfigEntry.set( "dsx1LineStatusLastChange", new ConLong( null ));
		dsx1ConfigEntry.set( "dsx1LineStatusChangeTrapEnable", new ConInt( null ));
	}

	//----------------------------------------------------------------------------------

	public void set( String[] data ) {
		// With null data, the defaults or previously read values stay in place.
		if ( data != null )
			init( data );
	}

	//----------------------------------------------------------------------------------

	public boolean readDevice( )
	{
		String[] item;
		String index;

		if (snmp == null)
			snmp = (SNMP) device.get("SNMP");

		SnmpSession sess = ((ClientSnmpSession) device.get("ClientSnmpSession")).getSession();

		// A missing session is logged through Trace and the read fails without calling set.
		if (sess == null) {
			Trace.error( this, "The SNMP Session was NULL" );
			return( false );
		}

		// dsx1LineIndex must already hold the row index, from an initial row or an earlier set,
		// before the table entry can be fetched.
		index = dsx1ConfigEntry.get( "dsx1LineIndex").toString();
		item = snmp.getTableEntry( sess, ".1.3.6.1.2.1.10.18.6.1", 17, index );

		// If the fetch fails, the entry keeps its current values and false is returned.
		if ( item == null )
			return( false );

		set( item );
		return( true );
	}

	//----------------------------------------------------------------------------------

	public boolean refresh( DataSource p_ds )
	{
		String[] results;
		String   index;
		// Uses the same index and column count as readDevice, but needs no SNMP session.
		index = dsx1ConfigEntry.get( "dsx1LineIndex").toString();
		results = p_ds.getTableEntry( ".1.3.6.1.2.1.10.18.6.1", 17, index );

		if ( results == null )
			return( false );

		set( results );
		return( true );
	}

	//----------------------------------------------------------------------------------

	public Object copy()
	{
		LRASDSX1ConfigEntry clone = new LRASDSX1ConfigEntry( device );

		// The client object is cloned for the new wrapper and then installed as its client object.
		clone.dsx1ConfigEntry = ( DSX1ConfigEntry ) dsx1ConfigEntry.clone( clone );
		clone.setClientObject( clone.dsx1ConfigEntry );
		// Callers receive the cloned DSX1ConfigEntry, not the wrapper.
		return( clone.dsx1ConfigEntry );
	}
	//====================================================================================
}
