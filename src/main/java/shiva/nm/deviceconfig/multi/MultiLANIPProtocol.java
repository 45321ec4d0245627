/*
 * Wraps one LANIPProtocol for a multi-device container; copy() swaps in a clone bound to the new
 * wrapper, fetchObjects reports success without work, and getConfigObject returns null for every
 * device.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.LANIPProtocol;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;

public class MultiLANIPProtocol extends MultiConfigObjects implements Configurable
{

	public MultiLANIPProtocol(MultiDevice container)
	{
		super(container);
		setClientObject(lanIP);
	}

	private LANIPProtocol lanIP = new LANIPProtocol(this);

	
	public Object copy()
	{
		MultiLANIPProtocol newObj = new MultiLANIPProtocol(container);
		newObj.lanIP = (LANIPProtocol) lanIP.clone(newObj);
		// Re-registers so the base holds the clone and not the constructor's object.
		newObj.setClientObject(newObj.lanIP);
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
