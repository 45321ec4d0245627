/*
 * Wraps one LANIPXProtocol, of which MultiLAN creates four per LAN; copy() swaps in a clone bound
 * to the new wrapper, fetchObjects reports success without work, and getConfigObject returns null.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.LANIPXProtocol;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;

public class MultiLANIPXProtocol extends MultiConfigObjects implements Configurable
{

	public MultiLANIPXProtocol(MultiDevice container)
	{
		super(container);
		setClientObject(lanIPX);
	}

	private LANIPXProtocol lanIPX = new LANIPXProtocol(this);

	
	public Object copy()
	{
		MultiLANIPXProtocol newObj = new MultiLANIPXProtocol(container);
		newObj.lanIPX = (LANIPXProtocol) lanIPX.clone(newObj);
		// Re-registers so the base holds the clone and not the constructor's object.
		newObj.setClientObject(newObj.lanIPX);
		return newObj.copy(this);
	}

	protected boolean fetchObjects()
	{
		return true;
	}

	public ConfigObject getConfigObject(Device d)
	{
		return null;
	}
}
