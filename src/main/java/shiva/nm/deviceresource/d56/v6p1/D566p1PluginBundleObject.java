/*
 * Wraps a device in a plugin-bundle resource whose content is the v6p1 plugin bundle.
 */
package shiva.nm.deviceresource.d56.v6p1;

import shiva.nm.clientresource.PluginBundle;
import shiva.nm.core.Disposable;
import shiva.nm.core.ResourceDeviceObject;
import shiva.nm.device.Device;

public class D566p1PluginBundleObject extends ResourceDeviceObject implements Disposable {

    public D566p1PluginBundleObject(Device device) {
        super(device);
        setClientObject(new PluginBundle(this));
        set(new D566p1PluginBundle());
    }

    /**
     * Leaves release work to the parent resource object.
     */
    public boolean dispose() {
        return super.dispose();
    }

}
