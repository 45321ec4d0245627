/*
 * Builds a resource object for a device whose client object is a PluginBundle wrapping this
 * object, then stores a new LRAS4p5p7PluginBundle through the inherited set call.
 */
package shiva.nm.deviceresource.lras.v4p5p7;

import shiva.nm.clientresource.PluginBundle;
import shiva.nm.core.Disposable;
import shiva.nm.core.ResourceDeviceObject;
import shiva.nm.device.Device;

public class LRAS4p5p7PluginBundleObject extends ResourceDeviceObject implements Disposable {
    public LRAS4p5p7PluginBundleObject(Device device) {
        super(device);
        setClientObject(new PluginBundle(this));
        set(new LRAS4p5p7PluginBundle());
    }
    
    public boolean dispose() {
        super.dispose();
        
        // Reports success whatever the inherited disposal did.
        return true;
    }
}
