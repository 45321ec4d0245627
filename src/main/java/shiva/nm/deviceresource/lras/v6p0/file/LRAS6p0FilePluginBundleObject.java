/*
 * Wraps an LRAS6p0FilePluginBundle for a device. The constructor registers a PluginBundle client
 * object and then stores the bundle, and dispose only returns true.
 */
package shiva.nm.deviceresource.lras.v6p0.file;

import shiva.nm.clientresource.PluginBundle;
import shiva.nm.core.Disposable;
import shiva.nm.core.ResourceDeviceObject;
import shiva.nm.device.Device;

public class LRAS6p0FilePluginBundleObject extends ResourceDeviceObject implements Disposable {
    public LRAS6p0FilePluginBundleObject(Device d) {
        super(d);
        setClientObject(new PluginBundle(this));
        set(new LRAS6p0FilePluginBundle());
    }
    
    public boolean dispose() {
        return true;
    }
}
