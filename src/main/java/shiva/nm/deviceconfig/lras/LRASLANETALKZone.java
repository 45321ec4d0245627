/*
 * Holds one zone entry whose Name is a string of 1 to 64 characters. It reads and writes nothing
 * itself and reports no errors, so its value reaches the config file only through the zone list
 * that creates it.
 */
package shiva.nm.deviceconfig.lras;

import shiva.nm.clientconfig.LANETALKZone;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConString;

public class LRASLANETALKZone extends CFDeviceObject implements Configurable
{
	private LANETALKZone zone;

	public LRASLANETALKZone(Device container)
	{
		super(container);
		zone = new LANETALKZone(this);
		setClientObject((ClientObject)zone);
		setDefault();
	}

	/**
	 * Copy constructor: takes zone from the superclass's client object and does not reset
	 * defaults.
	 */
	protected LRASLANETALKZone(Device container, CFDeviceObject other)
	{
		super(container, other);
		zone = (LANETALKZone)getClientObject();
	}

	public void setDefault()
	{
		zone.set("Name", new ConString("", 1, 64));
	}

	public boolean readFile(ConfigFile cf)
	{
		return true;
	}

	public boolean writeFile(ConfigFile cf)
	{
		return true;
	}

	public Object copy()
	{
		LRASLANETALKZone newZone = new LRASLANETALKZone(device, this);
        return newZone.getClientObject();
	}

	public ErrorList whatsWrong()
	{
		return null;
	}
}
