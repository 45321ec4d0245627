/*
 * Gives one device a PluginBundle client object that carries a new D566p1FilePluginBundle.
 */
package shiva.nm.deviceresource.d56.v6p1.file;

import shiva.nm.clientresource.PluginBundle;
import shiva.nm.core.Disposable;
import shiva.nm.core.ResourceDeviceObject;
import shiva.nm.device.Device;

public class D566p1FilePluginBundleObject extends ResourceDeviceObject implements Disposable {
    public D566p1FilePluginBundleObject(Device inDevice)
    {
        super(inDevice);
        setClientObject(new PluginBundle(this));
        set(new D566p1FilePluginBundle());
    }

    public boolean dispose()
    {
        // Reports success without releasing anything.
        return true;
    }
}
