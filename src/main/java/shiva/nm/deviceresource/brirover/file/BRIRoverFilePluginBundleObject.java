/*
 * Wraps BRIRoverFilePluginBundle as a device resource: the constructor binds it to a Device,
 * attaches a PluginBundle client object, then stores the bundle.
 */
package shiva.nm.deviceresource.brirover.file;

import shiva.nm.clientresource.PluginBundle;
import shiva.nm.core.Disposable;
import shiva.nm.core.ResourceDeviceObject;
import shiva.nm.device.Device;

/** resource object version of PluginBundle **/
public
class BRIRoverFilePluginBundleObject extends ResourceDeviceObject implements Disposable
{
    public
    BRIRoverFilePluginBundleObject(Device device)
    {
        super(device);
        setClientObject(new PluginBundle(this));
        set(new BRIRoverFilePluginBundle());
    }

		public boolean
	dispose()
	{
		// Reports success once the parent has disposed.
		super.dispose();
		return true;
	}

}
