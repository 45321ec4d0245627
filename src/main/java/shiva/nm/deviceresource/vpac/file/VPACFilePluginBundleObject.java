package shiva.nm.deviceresource.vpac.file;

import shiva.nm.clientresource.PluginBundle;
import shiva.nm.core.DeviceObject;
import shiva.nm.core.Disposable;
import shiva.nm.core.ResourceDeviceObject;
import shiva.nm.device.Device;

public class VPACFilePluginBundleObject extends ResourceDeviceObject  implements Disposable
{
	public VPACFilePluginBundleObject (Device d) {
		super(d);

		// The PluginBundle client object is installed before set() hands it the VPAC bundle.
		setClientObject(new PluginBundle(this) );

		//make an instance of this client object containing VPAC file
		// specific info
		set(new VPACFilePluginBundle());
	}

    /**
     * Returns true whatever the superclass dispose does.
     */
    public boolean dispose() {
        super.dispose();
        return true;
    }

}
