/*
 * Device resource that exposes an LRASII6p1FilePluginBundle to clients. It wraps itself in a
 * PluginBundle client object, then stores a new bundle instance, and dispose always returns true.
 */
package shiva.nm.deviceresource.lras2.v6p1.file;

import shiva.nm.clientresource.PluginBundle;
import shiva.nm.core.Disposable;
import shiva.nm.core.ResourceDeviceObject;
import shiva.nm.device.Device;

public class LRASII6p1FilePluginBundleObject extends ResourceDeviceObject implements Disposable{
    public LRASII6p1FilePluginBundleObject(Device owner){
        super(owner);
        setClientObject(new PluginBundle(this));
        set(new LRASII6p1FilePluginBundle());
    }
    public boolean  dispose(){
        super.dispose();
        return true;
    }
}
