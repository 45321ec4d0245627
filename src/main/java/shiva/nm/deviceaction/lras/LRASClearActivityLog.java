package shiva.nm.deviceaction.lras;

import Snmp.SnmpInt;
import Snmp.SnmpSession;

import shiva.nm.clientaction.ClearActivityLog;
import shiva.nm.core.Actionable;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ClientSnmpSession;
import shiva.nm.core.DeviceObject;
import shiva.nm.core.SNMP;
import shiva.nm.device.Device;
import shiva.nm.primitives.Bool;

/**
 * Clears the device's activity log by writing the integer 2 to a fixed OID through the device's
 * shared SNMP session.
 */
public class LRASClearActivityLog extends DeviceObject implements Actionable
{
    private Device              device;

	private ClearActivityLog 	clearActLog;

	public LRASClearActivityLog(Device device)
	{
		this.device = device; 
		clearActLog = new ClearActivityLog(this);
		setClientObject((ClientObject)clearActLog);
		setDefault();
	}

	/**
	 * Set the default operating parameters for the action object.
	 */
	public void setDefault()
	{
		((ClientObject)clearActLog).set("OK", new Bool(null));
	}

	/**
	 * Do the actual clearing of the activity log.
	 *
	 * @return	true if the clear request was sent, false if there is no SNMP session
	 */
	public boolean apply() 
	{
			// First use the default to indicate otherwise
		((Bool)((ClientObject)clearActLog).get("OK")).setValue(false); 

			// Better obtain the handle to the SNMP session
		SNMP snmp = (SNMP)(Object)device.get("SNMP");
		// The session belongs to the device and is neither opened nor closed here.
		SnmpSession sess = ((ClientSnmpSession)(Object)device.get("ClientSnmpSession")).getSession();
		if(sess == null) 
			return false;

		String activityLogEntry = ".iso.org.dod.internet.private.enterprises.shiva.sSystems.log.logClear";
		System.out.println(activityLogEntry);	
		snmp.setVariable(sess, ".1.3.6.1.4.1.166.1.6.5.0", new SnmpInt(2));

		((Bool)((ClientObject)clearActLog).get("OK")).setValue(true);
		// True only means the set was issued. OK does not reflect the device's reply.
		return true;
	}
}
