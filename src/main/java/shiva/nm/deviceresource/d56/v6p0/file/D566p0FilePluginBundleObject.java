/*
 * Wraps a device in a plugin-bundle resource whose content is the v6p0 file plugin bundle.
 */
package shiva.nm.deviceresource.d56.v6p0.file;

import shiva.nm.clientresource.PluginBundle;
import shiva.nm.core.Disposable;
import shiva.nm.core.ResourceDeviceObject;
import shiva.nm.device.Device;

public class D566p0FilePluginBundleObject extends ResourceDeviceObject implements Disposable {

    public D566p0FilePluginBundleObject(Device d) {
        super(d);
        setClientObject(new PluginBundle(this));
        set(new D566p0FilePluginBundle());
    }

    /**
     * Returns true without calling the parent's dispose.
     */
    public boolean dispose() {
        return(true);
    }

}
