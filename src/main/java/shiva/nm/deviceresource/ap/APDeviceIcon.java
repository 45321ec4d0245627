/*
 * Attaches a DeviceIcon client object to the device resource, then passes it a fixed array of two
 * GIF image paths through set.
 */
package shiva.nm.deviceresource.ap;

import shiva.nm.clientresource.DeviceIcon;
import shiva.nm.core.ResourceDeviceObject;
import shiva.nm.device.Device;


public class APDeviceIcon extends ResourceDeviceObject
{
private static final String[] icons = 
{
	"gifs/devices/accessport/icons/apsmall.gif",
	"gifs/devices/accessport/icons/aplarge.gif",
};

public APDeviceIcon(Device theDevice)
{
	super(theDevice);
	setClientObject(new DeviceIcon(this));
	set(icons);
}
}
