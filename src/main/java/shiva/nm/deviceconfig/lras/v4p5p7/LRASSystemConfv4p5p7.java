package shiva.nm.deviceconfig.lras.v4p5p7;

import shiva.nm.device.Device;
import shiva.nm.deviceconfig.lras.LRASSystemConf;
import shiva.nm.primitives.ConInt;

// DeviceObjects can set items, get items, clear out items, and can be set
// to default values. They can be copied, compared with another, and stored in a ConfigFile.

public class LRASSystemConfv4p5p7 extends LRASSystemConf
{
	public LRASSystemConfv4p5p7(Device dev) 
	{
		super(dev);
	}
	
	// Set this object to default values.
	public void setDefault()
	{
		// Base defaults are applied first, so the MaxConnections setting below replaces any value
		// the base class gave it.
		super.setDefault();
		
		// Max connections ranges from 1 to 300 and defaults to 300.
		system.set("MaxConnections", new ConInt(null, 1, 300, 300), true);
	}
}
