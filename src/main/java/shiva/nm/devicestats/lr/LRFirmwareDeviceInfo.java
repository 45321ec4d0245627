/*
 * Reads seven SNMP values into a FirmwareDeviceInfo client object. These are the six identity keys
 * used for plain device info plus VromVersion. Construction links the client object and installs
 * defaults with the read flag cleared. refresh and readDevice differ only in their source: a
 * DataSource, or the device's SNMP session. Each returns false and clears the flag on a null
 * result, otherwise passes the strings to init and sets the flag. copy returns a clone of the
 * client object bound to a new wrapper.
 */
package shiva.nm.devicestats.lr;

import Snmp.SnmpSession;

import com.pelberel.nm.core.data.DataSource;

import shiva.nm.clientstats.FirmwareDeviceInfo;
import shiva.nm.core.ClientSnmpSession;
import shiva.nm.core.SNMP;
import shiva.nm.core.StatsDeviceObject;
import shiva.nm.core.Statsable;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConLong;
import shiva.nm.primitives.ConString;

public class LRFirmwareDeviceInfo extends StatsDeviceObject implements Statsable
{

/**
 * setClientObject can use deviceInfo here because field initializers finish right after
 * super(container).
 */
public  LRFirmwareDeviceInfo(Device container)
	{
	super(container);
 	setClientObject(deviceInfo);
	setDefault();
	}

FirmwareDeviceInfo deviceInfo = new FirmwareDeviceInfo(this);

SNMP snmp;

/**
 * VromVersion is the seventh key, matching the seventh OID in both fetch lists.
 */
public void setDefault()
	{
	deviceInfo.set("DeviceName" , 		new ConString(null,0,255));
	deviceInfo.set("MACAddress" , 		new ConString(null,0,12));
	deviceInfo.set("ImageVersion" , 		new ConString(null,0,8));
	deviceInfo.set("DeviceType" , 		new ConLong(null));
	deviceInfo.set("HardwareVersion" , 	new ConString(null,0,8));
	deviceInfo.set("IPAddress" , 		new ConString(null,0,12));
	deviceInfo.set("VromVersion" , 	new ConString(null,0,8));
	deviceInfo.setReadFlag(false);
	}

public boolean refresh(DataSource source)
	{
	String oids[] = 
		{
		".1.3.6.1.4.1.166.1.11.11.0",
		".1.3.6.1.2.1.2.2.1.6.1",
		".1.3.6.1.4.1.166.1.7.1.0",
		".1.3.6.1.4.1.166.1.7.3.0",
		".1.3.6.1.4.1.166.1.7.5.0",
		".1.3.6.1.4.1.166.4.3.14.0",
		".1.3.6.1.4.1.166.1.7.2.0"
		};

	// A null array means nothing was read. The flag goes false and existing values are left
	// untouched.
	String vals[] = source.getVariables(oids);

	if (vals == null) 
		{
		deviceInfo.setReadFlag(false);
		return false;
		}
	else 
		init(vals);

	deviceInfo.setReadFlag(true);
	return true;
	}

public boolean readDevice()
	{
	// The SNMP helper is resolved lazily and then reused, and a missing helper or session fails
	// without changing the read flag.
	if (snmp == null) snmp = (SNMP)device.get("SNMP");
	if (snmp == null) return false;

	ClientSnmpSession clientSnmpSession=(ClientSnmpSession)device.get("ClientSnmpSession");
	SnmpSession sess = clientSnmpSession.getSession();
	if (sess == null) return false;

	// This must stay identical to the list in refresh, since both results go through the same
	// init.
	String oids[] = 
		{
		".1.3.6.1.4.1.166.1.11.11.0",
		".1.3.6.1.2.1.2.2.1.6.1",
		".1.3.6.1.4.1.166.1.7.1.0",
		".1.3.6.1.4.1.166.1.7.3.0",
		".1.3.6.1.4.1.166.1.7.5.0",
		".1.3.6.1.4.1.166.4.3.14.0",
		".1.3.6.1.4.1.166.1.7.2.0"
		};

	String vals[] = snmp.getVariables(sess,oids);

	if (vals == null) 
		{
		deviceInfo.setReadFlag(false);
		return false;
		}
	else 
		init(vals);

	deviceInfo.setReadFlag(true);
	return true;
	}

/**
 * The default object built by the constructor is discarded in favour of a clone tied to tmp. The
 * returned value is that clone, not the LRFirmwareDeviceInfo.
 */
public Object copy()
	{
	LRFirmwareDeviceInfo tmp = new LRFirmwareDeviceInfo(device);
	tmp.deviceInfo = (FirmwareDeviceInfo)deviceInfo.clone(tmp);
	tmp.setClientObject(tmp.deviceInfo);
	return tmp.deviceInfo;
	}

}
