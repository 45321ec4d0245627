/*
 * Holds the Enabled, Locked and Network entries of a LAN IPX protocol in a config section named
 * after the protocol object. Defaults come from the public constructor, and copy goes through the
 * protected constructor. whatsWrong always reports nothing.
 */
package shiva.nm.deviceconfig.lras;

import shiva.nm.clientconfig.LANIPXProtocol;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.Bool;
import shiva.nm.primitives.Hex8DigitAddressWithPrefix;

public class LRASLANIPXProtocol extends CFDeviceObject implements Configurable
{
	protected LANIPXProtocol proto;

	public LRASLANIPXProtocol(Device container)
	{
		super(container);
		proto = new LANIPXProtocol(this);
		setClientObject((ClientObject)proto);
		setDefault();
	}
	
	protected LRASLANIPXProtocol(Device container, CFDeviceObject other)
	{
		super(container, other);
		proto = (LANIPXProtocol)getClientObject();
	}

	public void setDefault()
	{
        proto.set("Enabled", new Bool(null));
        proto.set("Locked", new Bool(null));
        // Network starts as an 8-digit hex address with a prefix, all zeros.
        proto.set("Network", new Hex8DigitAddressWithPrefix("0x00000000"));
	}

	public boolean readFile(ConfigFile cf)
	{
		// The result of readSection is discarded, so this method returns true even when the read
		// fails.
		readSection(cf, proto.getName());
		return true;
	}

	public boolean writeFile(ConfigFile cf)
	{
		return writeSection(cf, proto.getName());
	}

	public Object copy()
	{
		LRASLANIPXProtocol newProt = new LRASLANIPXProtocol(device, this);
        return newProt.getClientObject();
	}

	public ErrorList whatsWrong()
	{
        return null;
	}

}
