/*
 * Holds the Address, NetMask and Broadcast entries of a LAN IP protocol and maps them to a config
 * section named after the protocol object. Reading and writing pass straight to the superclass
 * section helpers, and whatsWrong reports nothing. copy builds a new instance from this one
 * through the protected constructor.
 */
package shiva.nm.deviceconfig.lras;

import shiva.nm.clientconfig.LANIPProtocol;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.IPAddressMandatory;
import shiva.nm.primitives.IPBroadcastAddress;
import shiva.nm.primitives.IPNetMask;

public class LRASLANIPProtocol extends CFDeviceObject implements Configurable
{
	protected LANIPProtocol proto;

	public LRASLANIPProtocol(Device container)
	{
		super(container);
		proto = new LANIPProtocol(this);
		setClientObject((ClientObject)proto);
		setDefault();
	}

	/**
	 * Copy constructor: reuses the client object left by the superclass constructor, without
	 * calling setDefault.
	 */
	protected LRASLANIPProtocol(Device container, CFDeviceObject other)
	{
		super(container, other);
		proto = (LANIPProtocol)getClientObject();
	}
	
	public void setDefault()
	{
		proto.set("Address", new IPAddressMandatory(null));
		proto.set("NetMask", new IPNetMask(null));
		proto.set("Broadcast", new IPBroadcastAddress(null));
	}

	public boolean readFile(ConfigFile cf)
	{
		// Unlike the IPX class, the result of readSection is passed on to the caller.
		return readSection(cf, proto.getName());
	}

	public boolean writeFile(ConfigFile cf)
	{
		return writeSection(cf, proto.getName());
	}

	public Object copy()
	{
		LRASLANIPProtocol newProt = new LRASLANIPProtocol(device, this);
        return newProt.getClientObject();
	}

	public ErrorList whatsWrong()
	{
        return null;
	}
}
