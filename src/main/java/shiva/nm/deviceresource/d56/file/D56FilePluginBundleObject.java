/*
 * Ties the D56 file plugin bundle to a device: it wraps a PluginBundle client object around itself
 * and loads a D56FilePluginBundle into it.
 */
package shiva.nm.deviceresource.d56.file;

import shiva.nm.clientresource.PluginBundle;
import shiva.nm.core.Disposable;
import shiva.nm.core.ResourceDeviceObject;
import shiva.nm.device.Device;

/**
 * Holds the file plugin bundle for the D56.
 */

public class D56FilePluginBundleObject

	extends ResourceDeviceObject

	implements Disposable

{

	/**
	 * The device is handed to the superclass before any client object is set.
	 */
	public D56FilePluginBundleObject(Device device)
	{

		super(device);
		// The client object has to exist before set() stores the bundle in it.
		setClientObject(new PluginBundle(this));
		set(new D56FilePluginBundle());

	}

	/**
	 * Reports success without releasing anything.
	 */
	public boolean dispose()
	{

		return true;

	}

}
