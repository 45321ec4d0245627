/*
 * Wraps an ATalk stats object for one device and fills its single field, tNBPDeviceSocket, either
 * by an SNMP get on the device or from a DataSource. The constructor installs the ATalk as client
 * object, registers the default field and then applies any initial values. readDevice and refresh
 * both fetch one scalar variable under the same OID and pass the result to set. copy builds a bare
 * wrapper through the private constructor and returns the cloned ATalk, not the wrapper.
 */
package shiva.nm.devicestats.lras;

import Snmp.SnmpSession;

import com.pelberel.nm.core.data.DataSource;

import shiva.nm.clientstats.ATalk;
import shiva.nm.core.ClientSnmpSession;
import shiva.nm.core.SNMP;
import shiva.nm.core.StatsDeviceObject;
import shiva.nm.core.Statsable;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConInt;

/**
 *
 * This class represents the ATalk object as implemented by an
 * LRAS device.
 * This class has been implemented as a <tt>StatsDeviceObject</tt>,
 * which will read off a device.
 *
 */
public class LRASATalk extends StatsDeviceObject implements Statsable
{
	private ATalk atalk;
	/**
	 * Looked up from the device on the first readDevice call and reused afterwards; refresh never
	 * uses it.
	 */
	private SNMP  snmp;

	//----------------------------------------------------------------------------------

	public LRASATalk( Device p_device, String[] p_init ) {
		super( p_device );

		atalk = new ATalk( this );
		setClientObject( atalk );
		// Defaults are registered before p_init is applied, so the field exists even when p_init
		// is null.
		setDefault();
		if ( p_init != null )
			set( p_init );
	}

	//----------------------------------------------------------------------------------

	private LRASATalk( Device p_device ) {
		// Skips client-object setup and defaults, because copy installs a cloned ATalk itself.
		super( p_device );
	}

	//----------------------------------------------------------------------------------

	public void setDefault() {
		atalk.set( "tNBPDeviceSocket", new ConInt( null ));
	}

	//----------------------------------------------------------------------------------

	public void set( String[] p_init ) {
		init( p_init );
	}


	//----------------------------------------------------------------------------------

	public boolean readDevice() {

		String[] varnames;
		String[] results;

		if (snmp == null)
			snmp = (SNMP) device.get("SNMP");


		SnmpSession sess = ((ClientSnmpSession) device.get("ClientSnmpSession")).getSession();
		// Without a session the read ends with false and set is not called, so current values stay
		// as they were.
		if (sess == null)
			return (false);

		varnames = new String[1];
		varnames[0] = ".1.3.6.1.4.1.166.4.2.15.0";
		results = snmp.getVariables(sess, varnames);

		if (results == null)
			return (false);

		set(results);
		return (true);
	}

	//----------------------------------------------------------------------------------

	public boolean refresh(DataSource p_ds) {

    	String[] varnames;
    	String[] results;

		varnames = new String[1];
    	varnames[0] = ".1.3.6.1.4.1.166.4.2.15.0";    	
		// The DataSource path needs no SNMP helper or session, only the same OID as readDevice.
		results = p_ds.getVariables(varnames);
		if (results == null)
			return (false);

		set(results);
		return (true);
	}

	//----------------------------------------------------------------------------------

	public Object copy() {
		LRASATalk clone = new LRASATalk( device );

		clone.atalk = ( ATalk ) atalk.clone( clone );
		clone.setClientObject( clone.atalk );
		// Callers get the cloned ATalk, not the new LRASATalk wrapper.
		return( clone.atalk );
	}
	//====================================================================================
}
