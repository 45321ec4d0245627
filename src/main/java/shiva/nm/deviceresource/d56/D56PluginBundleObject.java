/*
 * Wraps a device as a resource object whose client-side object is a PluginBundle, and passes a new
 * D56PluginBundle to the inherited set.
 */
package shiva.nm.deviceresource.d56;

import shiva.nm.clientresource.PluginBundle;
import shiva.nm.core.Disposable;
import shiva.nm.core.ResourceDeviceObject;
import shiva.nm.device.Device;

public class D56PluginBundleObject extends ResourceDeviceObject implements Disposable {
    public D56PluginBundleObject(Device device) {
        super(device);
        setClientObject(new PluginBundle(this));
        set(new D56PluginBundle());
    }

    public boolean dispose() {
        // Disposal is left to the parent; this method always reports success.
        super.dispose();
        return true;
    }
}
