/*
 * Wraps an LRAS6p0PluginBundle for a device. The constructor registers a PluginBundle client
 * object, then stores the bundle, and dispose does nothing but return true.
 */
package shiva.nm.deviceresource.lras.v6p0;

import shiva.nm.clientresource.PluginBundle;
import shiva.nm.core.Disposable;
import shiva.nm.core.ResourceDeviceObject;
import shiva.nm.device.Device;

public class LRAS6p0PluginBundleObject extends ResourceDeviceObject implements Disposable {
    public LRAS6p0PluginBundleObject(Device d) {
        super(d);
        setClientObject(new PluginBundle(this));
        set(new LRAS6p0PluginBundle());
    }
    
    public boolean dispose() {
        return true;
    }
}
