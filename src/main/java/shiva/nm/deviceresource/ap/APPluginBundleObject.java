/*
 * Attaches a PluginBundle client to the device resource and gives it a new APPluginBundle holding
 * the merged plugin table.
 */
package shiva.nm.deviceresource.ap;

import shiva.nm.clientresource.PluginBundle;
import shiva.nm.core.ResourceDeviceObject;
import shiva.nm.device.Device;

public class APPluginBundleObject extends ResourceDeviceObject
{
public APPluginBundleObject(Device theDevice)
{
	super(theDevice);
	setClientObject(new PluginBundle(this));
	set(new APPluginBundle());
}
}
