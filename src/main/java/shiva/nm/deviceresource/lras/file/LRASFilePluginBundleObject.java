/*
 * Ties an LRASFilePluginBundle to a device as its client-side plugin bundle and lets that pairing
 * be disposed.
 */
package shiva.nm.deviceresource.lras.file;

import shiva.nm.clientresource.PluginBundle;
import shiva.nm.core.Disposable;
import shiva.nm.core.ResourceDeviceObject;
import shiva.nm.device.Device;

public class LRASFilePluginBundleObject
	extends ResourceDeviceObject
	implements Disposable {

	public boolean dispose() {
		super.dispose();
		// Always reports success, whatever the parent dispose did.
		return true;
	}
	
	public LRASFilePluginBundleObject(Device device) {
		super(device);
		// The client PluginBundle wraps this object and is set before the LRAS bundle contents are
		// attached with set.
		setClientObject(new PluginBundle(this));
		set(new LRASFilePluginBundle());
	}
}
