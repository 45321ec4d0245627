package shiva.nm.deviceresource.lras2;

import shiva.nm.clientresource.PluginBundle;
import shiva.nm.core.Disposable;
import shiva.nm.core.ResourceDeviceObject;
import shiva.nm.device.Device;

/**
 * Contains device IDs and DeviceManagerMenu's for LRASII/LUTE/LRAS devices.
 *
 * @see DeviceCategoryObject
 * @see PluginBundle
 */

public class LRASIIPluginBundleObject extends ResourceDeviceObject implements Disposable
{

    public LRASIIPluginBundleObject(Device device)
    {
        super(device);
        // The PluginBundle client wraps this object, and the live-device bundle is then set as its
        // content.
        setClientObject(new PluginBundle(this));
        set(new LRASIIPluginBundle());
    }

    // overriding the Disposable interface

    public boolean dispose()
    {
        super.dispose();
        // Returns true whatever the parent dispose reports, as long as it returns normally.
        return true;
    }
}
