/*
 * Creates a device resource object whose client object is a PluginBundle around this object, then
 * stores a new LRAS5p2PluginBundle in it.
 */
package shiva.nm.deviceresource.lras.v5p2;

import shiva.nm.clientresource.PluginBundle;
import shiva.nm.core.Disposable;
import shiva.nm.core.ResourceDeviceObject;
import shiva.nm.device.Device;

public class LRAS5p2PluginBundleObject extends ResourceDeviceObject implements Disposable {
    public LRAS5p2PluginBundleObject(Device device) {
        super(device);
        
        setClientObject(new PluginBundle(this));
        
        set(new LRAS5p2PluginBundle());
    }
    
    public boolean dispose() {
        super.dispose();
        
        // True is returned even if the inherited disposal reported otherwise.
        return true;
    }    
}
