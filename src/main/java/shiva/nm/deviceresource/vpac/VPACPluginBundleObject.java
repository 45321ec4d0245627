/*
 * Wraps a VPACPluginBundle in a PluginBundle client object for a device, and takes part in
 * disposal.
 */
package shiva.nm.deviceresource.vpac;

import shiva.nm.clientresource.PluginBundle;
import shiva.nm.core.Disposable;
import shiva.nm.core.ResourceDeviceObject;
import shiva.nm.device.Device;

public class VPACPluginBundleObject extends ResourceDeviceObject implements Disposable
{
	public VPACPluginBundleObject(Device inDevice)
	{
		super( inDevice );
		setClientObject(new PluginBundle(this) );
		set(new VPACPluginBundle());		
	}

	public boolean dispose()
	{
		// Delegates cleanup to the superclass and always reports success.
		super.dispose();
		return true;
	}

}
