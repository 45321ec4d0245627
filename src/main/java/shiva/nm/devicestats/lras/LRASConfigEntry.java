/*
 * Wraps a ConfigEntry that holds nine scalar fields of a device and fills them all in one call.
 * readDevice, over SNMP on the device, and refresh, from a DataSource, both fetch a sequence of
 * variables under one base OID with the same two numeric arguments and pass the result to set. The
 * constructor installs the client object, registers the defaults and applies any initial values.
 * copy clones the client object onto a bare wrapper made by the private constructor.
 */
package shiva.nm.devicestats.lras;

import Snmp.SnmpSession;

import com.pelberel.nm.core.data.DataSource;

import shiva.nm.clientstats.ConfigEntry;
import shiva.nm.core.ClientSnmpSession;
import shiva.nm.core.SNMP;
import shiva.nm.core.StatsDeviceObject;
import shiva.nm.core.Statsable;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConString;
import shiva.nm.primitives.ConTime;
import shiva.nm.primitives.lras.LRASConfClear;
import shiva.nm.primitives.lras.LRASConfRemoteBoot;

/**
 *
 * This class represents an ConfigEntry object as implemented by an
 * LRAS device.
 * This class has been implemented as a <tt>StatsDeviceObject</tt>,
 * which will read off a device.
 *
 */
public class LRASConfigEntry extends StatsDeviceObject implements Statsable
{
	private ConfigEntry configEntry;
	/**
	 * Cached from the device on the first readDevice call; refresh does not touch it.
	 */
	private SNMP		snmp;

	//----------------------------------------------------------------------------------

	public LRASConfigEntry( Device p_device, String[] p_init ) {
		super( p_device );

		configEntry = new ConfigEntry( this );
		setClientObject( configEntry );
		// Defaults go in first, so a null p_init still leaves all nine fields present.
		setDefault();

		if ( p_init != null )
			set( p_init );
	}

	//----------------------------------------------------------------------------------

	private LRASConfigEntry( Device p_device ) {
		super( p_device );
	}

	//----------------------------------------------------------------------------------

	public void setDefault() {
		// Nine fields are registered, matching the last argument, 9, passed to getVariableSequence
		// in both reads.
		configEntry.set( "confName",				new ConString( null, 0, 255 ));
		// Remote boot and clear use LRAS-specific primitive types rather than plain integers.
		configEntry.set( "confRemoteBoot",			new LRASConfRemoteBoot( null ));
		configEntry.set( "confDialInTimeout",		new ConInt( null ));
		configEntry.set( "confDialOutTimeout",		new ConInt( null ));
		configEntry.set( "confShellTimeout",		new ConInt( null ));
		configEntry.set( "confClear",				new LRASConfClear( null ));
		configEntry.set( "confLanToLanTimeout",		new ConInt( null ));
		// confModificationTime is held as a ConTime, not as an integer.
		configEntry.set( "confModificationTime",	new ConTime( null ));
		configEntry.set( "confNewHwStatus",			new ConInt( null ));
	}

	//----------------------------------------------------------------------------------

	public void set( String[] p_init ) {
		init( p_init );
	}

	//----------------------------------------------------------------------------------

	public boolean readDevice() {

		String[] results;

		if (snmp == null)
			snmp = (SNMP) device.get("SNMP");

		SnmpSession sess = ((ClientSnmpSession) device.get("ClientSnmpSession")).getSession();

		// A missing session returns false without calling set.
		if (sess == null)
			return (false);

		// Same base OID and arguments as refresh, so a device read and a DataSource refresh fill
		// the same fields.
		results = snmp.getVariableSequence( sess, ".1.3.6.1.4.1.166.1.11", 
			11, 9);
		if ( results == null )
			return( false );

		set( results );
		return (true);
	}

	//----------------------------------------------------------------------------------

	public boolean refresh( DataSource p_ds ) {

		String[] results;

    	results = p_ds.getVariableSequence( ".1.3.6.1.4.1.166.1.11",
    		11, 9);

		if ( results == null )
			return (false);

		set( results );
		return (true);
	}

	//----------------------------------------------------------------------------------

	public Object copy() {
		LRASConfigEntry clone = new LRASConfigEntry( device );

		clone.configEntry = ( ConfigEntry ) configEntry.clone( clone );
		clone.setClientObject( clone.configEntry );
		// Returns the cloned ConfigEntry rather than the wrapper.
		return( clone.configEntry );
	}
	//====================================================================================
}
