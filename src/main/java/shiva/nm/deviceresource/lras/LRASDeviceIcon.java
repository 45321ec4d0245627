/*
 * Gives an LRAS device its icon resource: a DeviceIcon client object set to a small and then a
 * large image path.
 */
package shiva.nm.deviceresource.lras;

import shiva.nm.clientresource.DeviceIcon;
import shiva.nm.core.DeviceObject;
import shiva.nm.core.ResourceDeviceObject;
import shiva.nm.device.Device;

public class LRASDeviceIcon extends ResourceDeviceObject {
    private static final String [] icons = {
	"gifs/devices/lras/icons/lrassmall.gif",
	"gifs/devices/lras/icons/lraslarge.gif"
    };

    public LRASDeviceIcon(Device d) {
	super(d);
	setClientObject(new DeviceIcon(this));
	set(icons);
    }
}
