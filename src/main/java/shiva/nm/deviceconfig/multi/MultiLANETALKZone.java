/*
 * Wraps one LANETALKZone whose Name is filled in by setDefault during construction; reading the
 * device, writing the device and fetching objects all report success without doing work, and
 * getConfigObject returns null.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.LANETALKZone;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;
import shiva.nm.primitives.ConString;

public class MultiLANETALKZone extends MultiConfigObjects implements Configurable
{

	public MultiLANETALKZone(MultiDevice container)
	{
		super(container);
		setClientObject(zone);
		// Runs after the zone field is initialised, so setDefault can write into it.
		setDefault();
	}
	private LANETALKZone zone = new LANETALKZone(this);

	public void setDefault() {
	    // Calling setDefault again overwrites Name with a new ConString built from the same
	    // arguments.
	    zone.set("Name", new ConString("", 1, 64));
	}

	protected boolean fetchObjects()
	{
		return true;
	}
    
	public boolean readDevice()
	{
	    return true;
	}
    
	public boolean writeDevice()
	{
	    return true;
	}
    

	public Object copy()
	{
		MultiLANETALKZone newObj = new MultiLANETALKZone(container);
		newObj.zone = (LANETALKZone) zone.clone(newObj);
		newObj.setClientObject(newObj.zone);
		return newObj.copy(this);
	}

	public ConfigObject getConfigObject(Device d)
	{
		return null;
	}
}
