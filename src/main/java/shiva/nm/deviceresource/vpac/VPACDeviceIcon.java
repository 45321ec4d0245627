/*
 * Gives a VPAC device its icon resource: a DeviceIcon client object fed two image paths, the small
 * icon first and the large one second.
 */
package shiva.nm.deviceresource.vpac;

import shiva.nm.clientresource.DeviceIcon;
import shiva.nm.core.ResourceDeviceObject;
import shiva.nm.device.Device;

public class VPACDeviceIcon extends ResourceDeviceObject
{	
	private static final String[] icons =
	{
		"gifs/devices/vpac/icons/vpacsmall.gif",
		"gifs/devices/vpac/icons/vpaclarge.gif"
	};

	public VPACDeviceIcon(Device inDevice)
	{
		super(inDevice);
		setClientObject(new DeviceIcon(this));
		set(icons);
	}

}
