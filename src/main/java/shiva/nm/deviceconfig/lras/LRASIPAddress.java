/*
 * Holds one IP address in a client IPAddr under the "Address" key, starting from an empty
 * IPAddress. It does no file input or output of its own; LRASIPAddressList parses and encodes the
 * address text.
 */
package shiva.nm.deviceconfig.lras;

import shiva.nm.clientconfig.IPAddr;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.IPAddress;

public class LRASIPAddress
	extends CFDeviceObject
	implements Configurable
{
	public LRASIPAddress(Device p)
	{
		super(p);
		setClientObject (m_addr);

		setDefault();
	}
	//	use the one in ClientConfig
	private IPAddr	m_addr = new IPAddr (this);

	/**
	 * Replaces any current address with a fresh IPAddress.
	 */
	public void setDefault() { m_addr.set ("Address", new IPAddress(null)); }

	// this one doesn't read anything
	public boolean readFile (ConfigFile cf)
	{

		// Always succeeds without touching the file.
		return true;
	}

	// this one doesn't write anything
	public boolean writeFile (ConfigFile cf) 
	{
		return true;
	}

	public ErrorList whatsWrong () { return null; }

	/**
	 * The cloned IPAddr replaces the defaulted one and is re-registered; the client object is
	 * returned.
	 */
	public Object copy()
	{
		LRASIPAddress newAddr = new LRASIPAddress(device);
		newAddr.m_addr = (IPAddr)((ConfigObject)m_addr).clone (newAddr);
		newAddr.setClientObject (newAddr.m_addr);
		return newAddr.m_addr;
	}
}
