/*
 * Binds a device to a PluginBundle client object wrapping this object, then stores an
 * LRAS5p2FilePluginBundle through the inherited set call.
 */
package shiva.nm.deviceresource.lras.v5p2.file;

import shiva.nm.clientresource.PluginBundle;
import shiva.nm.core.Disposable;
import shiva.nm.core.ResourceDeviceObject;
import shiva.nm.device.Device;

public class LRAS5p2FilePluginBundleObject extends ResourceDeviceObject implements Disposable {
    public LRAS5p2FilePluginBundleObject(Device device) {
        super(device);
        
        setClientObject(new PluginBundle(this));
        
        set(new LRAS5p2FilePluginBundle());
    }
    
    public boolean dispose() {
        
        super.dispose();
        
        // Always true; the inherited dispose result is ignored.
        return true;
    }   
}
