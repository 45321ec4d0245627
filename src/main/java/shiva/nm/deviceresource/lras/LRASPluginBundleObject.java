/*
 * Device-bound resource object that holds an LRASPluginBundle and exposes it to clients through a
 * PluginBundle built around itself.
 */
package shiva.nm.deviceresource.lras;

import shiva.nm.clientresource.PluginBundle;
import shiva.nm.core.Disposable;
import shiva.nm.core.ResourceDeviceObject;
import shiva.nm.device.Device;

public class LRASPluginBundleObject extends ResourceDeviceObject implements Disposable {
	
	public LRASPluginBundleObject(Device device) {
		super(device);
		setClientObject( new PluginBundle(this) );
		set( new LRASPluginBundle() );
	}
	
	/**
	 * Always reports success once the inherited disposal has run.
	 */
	public boolean dispose() {
		super.dispose();
		return true;
	}

}
