/*
 * Holds a device's identity values (name, MAC and IP address, image and hardware versions, type)
 * in a client-side DeviceInfo. setDefault blanks these fields and clears the read flag. refresh
 * and readDevice fetch six scalar OIDs, from a DataSource or over SNMP, and pass the values to the
 * inherited init. They set the read flag only when the fetch returns values.
 */
package shiva.nm.devicestats.lras;

import Snmp.SnmpSession;

import com.pelberel.nm.core.data.DataSource;

import shiva.nm.core.ClientSnmpSession;
import shiva.nm.core.SNMP;
import shiva.nm.core.StatsDeviceObject;
import shiva.nm.core.Statsable;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConLong;
import shiva.nm.primitives.ConString;

public class LRASDeviceInfo extends StatsDeviceObject implements Statsable
{
	public LRASDeviceInfo(Device container)
	{
		super(container);
		// Field initializers run after super(container) returns, so deviceInfo already exists when
		// it is registered here.
		setClientObject(deviceInfo);
		setDefault();
	}
	
	SNMP snmp;

	shiva.nm.clientstats.DeviceInfo deviceInfo = new shiva.nm.clientstats.DeviceInfo(this);

	public void setDefault()
	{
		deviceInfo.set("DeviceName", new ConString(null, 0, 255));
		deviceInfo.set("MACAddress", new ConString(null, 0, 12));
		deviceInfo.set("ImageVersion", new ConString(null, 0, 8));
		deviceInfo.set("DeviceType", new ConLong(null));
		deviceInfo.set("HardwareVersion", new ConString(null, 0, 8));
		deviceInfo.set("IPAddress", new ConString(null, 0, 12));

		// The flag stays false until a fetch succeeds, so a new object reports its defaults as
		// unread.
		deviceInfo.setReadFlag(false);
	}

	public boolean refresh(DataSource source)
	{
		String oids[] = new String[6];
	
		oids[0] = ".1.3.6.1.4.1.166.1.11.11.0";
		oids[1] = ".1.3.6.1.2.1.2.2.1.6.1";
		oids[2] = ".1.3.6.1.4.1.166.1.7.1.0";
		oids[3] = ".1.3.6.1.4.1.166.1.7.3.0";
		oids[4] = ".1.3.6.1.4.1.166.1.7.5.0";
		oids[5] = ".1.3.6.1.4.1.166.4.3.14.0";
	
		String[] vals = source.getVariables(oids);

		if (vals == null)
		{
			deviceInfo.setReadFlag(false);
			return false;
		}

		// The values are passed in the order of oids, and readDevice lists the same six OIDs in
		// the same order; both lists must change together.
		super.init(vals);
		deviceInfo.setReadFlag(true);	

		return true;

	}

	public boolean readDevice()
	{
		// Cached from the device on first use.
		if (snmp == null)
			snmp = (SNMP)super.device.get("SNMP");

		SnmpSession sess = ((ClientSnmpSession)super.device.get("ClientSnmpSession")).getSession();
	
		if (sess == null)
			return false;

		String[] vals;
		
		String oids[] = new String[6];

		oids[0] = ".1.3.6.1.4.1.166.1.11.11.0";
		oids[1] = ".1.3.6.1.2.1.2.2.1.6.1";
		oids[2] = ".1.3.6.1.4.1.166.1.7.1.0";
		oids[3] = ".1.3.6.1.4.1.166.1.7.3.0";
		oids[4] = ".1.3.6.1.4.1.166.1.7.5.0";
		oids[5] = ".1.3.6.1.4.1.166.4.3.14.0";

		if ((vals = snmp.getVariables(sess, oids)) == null)
		{
			deviceInfo.setReadFlag(false);
			return false;
		}

		super.init(vals);
		deviceInfo.setReadFlag(true);
	
		return true;
	}

	public Object copy()
	{
		LRASDeviceInfo tmp = new LRASDeviceInfo(super.device);

		// The defaults built by the constructor are replaced by a clone bound to tmp, and the
		// client object is returned.
		tmp.deviceInfo = (shiva.nm.clientstats.DeviceInfo)deviceInfo.clone(tmp);
		tmp.setClientObject(tmp.deviceInfo);

		return (Object)tmp.deviceInfo;
	}
}
