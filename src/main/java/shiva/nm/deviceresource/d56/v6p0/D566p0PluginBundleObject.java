/*
 * Ties the 6p0 D56 plugin bundle to a device, wrapping a PluginBundle client object around itself
 * and loading a D566p0PluginBundle into it.
 */
package shiva.nm.deviceresource.d56.v6p0;

import shiva.nm.clientresource.PluginBundle;
import shiva.nm.core.Disposable;
import shiva.nm.core.ResourceDeviceObject;
import shiva.nm.device.Device;

	public class D566p0PluginBundleObject

		extends ResourceDeviceObject

		implements Disposable

{

	public D566p0PluginBundleObject(Device device)
	{

		super(device);
		// The client object is set first so that set() has a place to store the bundle.
		setClientObject(new PluginBundle(this));
		set(new D566p0PluginBundle());

	}

/**
 * Hands disposal to ResourceDeviceObject and returns its result.
 */
public boolean dispose()
{

	return super.dispose();

}

}
