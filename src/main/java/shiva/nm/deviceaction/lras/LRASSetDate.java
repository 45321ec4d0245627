package shiva.nm.deviceaction.lras;

import Snmp.SnmpInt;
import Snmp.SnmpSession;

import shiva.nm.clientaction.SetDate;
import shiva.nm.core.Actionable;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ClientSnmpSession;
import shiva.nm.core.DeviceObject;
import shiva.nm.core.SNMP;
import shiva.nm.device.Device;
import shiva.nm.primitives.Bool;
import shiva.nm.primitives.ConInt;

public class LRASSetDate extends DeviceObject implements Actionable
{
    private Device              device;

	private SetDate 			setDate;

	public LRASSetDate(Device device)
	{
		this.device = device; 
		setDate = new SetDate(this);
		setClientObject((ClientObject)setDate);
		setDefault();
	}

	/**
	 * Set the default operating parameters for the action object.
	 */
	public void setDefault()
	{
		((ClientObject)setDate).set("DateTime", new ConInt(null));
		((ClientObject)setDate).set("TimeZone", new ConInt(null));
		((ClientObject)setDate).set("OK", new Bool(null));
		((ClientObject)setDate).set("Modified", new Bool(null));
	}

	/**
	 * Writes only when Modified is true. Otherwise it reports OK without any SNMP traffic, even if
	 * there is no session.
	 */
	public boolean apply() 
	{
			// Default is not OK
		((Bool)((ClientObject)setDate).get("OK")).setValue(false); 

			// If nothing has changed, bail out early with a happy OK
		if(!((Bool)((ClientObject)setDate).get("Modified")).isTrue()) {
			((Bool)((ClientObject)setDate).get("OK")).setValue(true); 
			return true;
		}

			// Obtain the handle to the SNMP session
		SNMP snmp = (SNMP)(Object)device.get("SNMP");
		// No session returns false with OK still false.
		SnmpSession sess = ((ClientSnmpSession)(Object)device.get("ClientSnmpSession")).getSession();
		if(sess == null) 
			return false;

			// Base OID for the date & time
		String shivaoidDigits = ".1.3.6.1.4.1.166.1.9.";	
		
			// Full OIDs for the clock, the time zone and the time of day
		String timeRTC	  = shivaoidDigits + "1.0";
		// Each OID is the base plus a suffix, e.g. ".1.3.6.1.4.1.166.1.9.2.0" for the time zone.
		String timeZone	  = shivaoidDigits + "2.0";
		String timeOfDay  = shivaoidDigits + "3.0";

			// Get these values
		int dateTimeInt	= ((ConInt)((ClientObject)setDate).get("DateTime")).getValue();
		int timeZoneInt	= ((ConInt)((ClientObject)setDate).get("TimeZone")).getValue();
		
			// Copy them into local SnmpInt's
		SnmpInt dateTimeVal = new SnmpInt(dateTimeInt);
		SnmpInt timeZoneVal = new SnmpInt(timeZoneInt);
		
			// Set them all
		snmp.setVariable(sess, timeRTC, dateTimeVal);
		// The same DateTime value goes to both the clock and the time of day OIDs. The time zone
		// is written last.
		snmp.setVariable(sess, timeOfDay, dateTimeVal);
		snmp.setVariable(sess, timeZone, timeZoneVal);
		
		((Bool)((ClientObject)setDate).get("OK")).setValue(true);
		return true;
	}
}
