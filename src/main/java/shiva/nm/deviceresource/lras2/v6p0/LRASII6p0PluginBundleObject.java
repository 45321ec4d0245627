/*
 * Attaches a PluginBundle client object to this device resource and stores an
 * LRASII6p0PluginBundle in it; dispose passes on to the superclass and then always returns true.
 */
package shiva.nm.deviceresource.lras2.v6p0;

import shiva.nm.clientresource.PluginBundle;
import shiva.nm.core.DeviceObject;
import shiva.nm.core.Disposable;
import shiva.nm.core.ResourceDeviceObject;
import shiva.nm.device.Device;

public class LRASII6p0PluginBundleObject extends ResourceDeviceObject 
	implements Disposable {

    public LRASII6p0PluginBundleObject(Device parent) {
	super(parent);

	setClientObject( new PluginBundle(this) );
	set(new LRASII6p0PluginBundle() );

    }

    public boolean dispose() {
	super.dispose();

	return true;
    }

}
