package shiva.nm.deviceconfig.lras.v5p2;

import shiva.nm.clientconfig.Licensing;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConString;

/**
 * This class represents the Licensing section as defined in the Device config from version 5.2 and up.
 */

public class LRASLicensingv5p2 extends CFDeviceObject implements Configurable
{
	protected Licensing licensing = new Licensing(this);
	
	public LRASLicensingv5p2(Device dev)
	{
		super(dev);
		// Must come before setDefault, which writes PowerBurst into licensing.
		setClientObject(licensing);

		// Call setDefaults on construction to initialize.
		setDefault();
	}

	public void setDefault()
	{
		licensing.set("PowerBurst", new ConString(null, 0, 31, ""), true);
	}

	public boolean readFile(ConfigFile f)
	{
		return readSection(f, "Licensing");
	}

	public boolean writeFile(ConfigFile f)
	{
		return writeSection(f, "Licensing");
	}

	public Object copy()
	{
		// The constructor sets defaults, which the cloned licensing then replaces.
		LRASLicensingv5p2 obj = new LRASLicensingv5p2(device);

		obj.licensing = (Licensing)licensing.clone(obj);
		obj.setClientObject(obj.licensing);

		return obj.licensing;
	}
	
	public ErrorList whatsWrong()
	{
		// There's nothing to check yet.
		return null;
	}
	
	protected boolean checkLicenseKey(String keyHeader)
	{
		String val = licensing.get("PowerBurst").toString();

		// Check the format of the key
		if (!val.startsWith(keyHeader)) return false;

		val = val.substring(keyHeader.length());
		// The key must be keyHeader followed by exactly 20 characters. With a 2-character header,
		// only a 22-character value passes.
		if (val.length() != 20) return false;

		return true;
	}
}
