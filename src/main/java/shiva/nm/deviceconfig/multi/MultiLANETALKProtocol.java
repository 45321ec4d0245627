/*
 * Wraps one LANETALKProtocol and stores a new MultiLANETALKZoneList's client object under "Zone",
 * so each protocol starts with its own zone list; copy() swaps in a clone bound to the new
 * wrapper.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.LANETALKProtocol;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;

public class MultiLANETALKProtocol extends MultiConfigObjects implements Configurable
{

	public MultiLANETALKProtocol(MultiDevice container)
	{
		super(container);
		setClientObject(lanETALK);
		lanETALK.set("Zone", (new MultiLANETALKZoneList(container)).getClientObject());
	}


	private LANETALKProtocol lanETALK = new LANETALKProtocol(this);

	
	public Object copy()
	{
		MultiLANETALKProtocol newObj = new MultiLANETALKProtocol(container);
		newObj.lanETALK = (LANETALKProtocol) lanETALK.clone(newObj);
		newObj.setClientObject(newObj.lanETALK);
		return newObj.copy(this);
	}

	protected boolean fetchObjects()
	{
		// Reports success without fetching anything.
		return true;
	}

	public ConfigObject getConfigObject(Device d)
	{
		// Returns null whatever device is given.
		return null;
	}
}
