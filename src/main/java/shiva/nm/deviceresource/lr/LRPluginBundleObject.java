package shiva.nm.deviceresource.lr;

import shiva.nm.clientresource.PluginBundle;
import shiva.nm.core.Disposable;
import shiva.nm.core.ResourceDeviceObject;
import shiva.nm.device.Device;

/**
 * This class represents a ResourceDeviceObject which is linked to a
 * PluginBundle, which itself contains information related to the device's
 * plugins.
 */
public class LRPluginBundleObject
    extends ResourceDeviceObject
    implements Disposable
{
   public LRPluginBundleObject(Device theDevice) {
       super(theDevice);
       // Registers the PluginBundle client object before storing a new LRPluginBundle, so each
       // device object caches its own merged tables.
       setClientObject(new PluginBundle(this));
       set(new LRPluginBundle());
    }
   
    
    public boolean dispose() {
        // The parent's result is not used; this always returns true.
        super.dispose();
        return true;
    }
}
