/*
 * Wraps one IPAddr for a multi-device container and seeds its "Address" with an IPAddress built
 * from null. fetchObjects, readDevice and writeDevice return true without device access, and
 * getConfigObject returns null.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.IPAddr;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;
import shiva.nm.primitives.IPAddress;

public class MultiIPAddr extends MultiConfigObjects implements Configurable {
	public MultiIPAddr (MultiDevice _container) {
		super (_container);
		setClientObject (addr);
		setDefault ();
	}

	private IPAddr addr = new IPAddr (this);

	public void setDefault () {
        // Runs after setClientObject in the constructor, so the default goes into the registered
        // object.
        addr.set ("Address", new IPAddress(null));
	}
	protected boolean fetchObjects () {
		return true;
	}
	public boolean readDevice () {
		return true;
	}
	public boolean writeDevice () {
		return true;
	}


	public Object copy () {
		MultiIPAddr newObj = new MultiIPAddr (container);
		// Replaces the default the new wrapper just set with a clone of this address bound to
		// newObj.
		newObj.addr = (IPAddr)addr.clone (newObj);
		newObj.setClientObject (newObj.addr);
		return newObj.copy (this);
	}
	public ConfigObject getConfigObject (Device dev) {
		return null;
	}
}
