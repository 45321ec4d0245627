/*
 * Ties a device to a PluginBundle client object wrapping this object and stores a fresh
 * LRAS4p5p7FilePluginBundle through the inherited set call.
 */
package shiva.nm.deviceresource.lras.v4p5p7.file;

import shiva.nm.clientresource.PluginBundle;
import shiva.nm.core.Disposable;
import shiva.nm.core.ResourceDeviceObject;
import shiva.nm.device.Device;

public class LRAS4p5p7FilePluginBundleObject extends ResourceDeviceObject implements Disposable {
    public LRAS4p5p7FilePluginBundleObject(Device device) {
        super(device);
        
        setClientObject(new PluginBundle(this));
        
        set(new LRAS4p5p7FilePluginBundle());
    }
    
    public boolean dispose() {
        super.dispose();
        
        // The result of the inherited dispose is not read, so this always reports success.
        return true;
    }   
}
