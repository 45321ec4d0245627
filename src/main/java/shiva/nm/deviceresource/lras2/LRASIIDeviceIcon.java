/*
 * Registers a DeviceIcon client object for the device and stores two icon image paths: the small
 * image at index 0 and the large one at index 1.
 */
package shiva.nm.deviceresource.lras2;

import shiva.nm.clientresource.DeviceIcon;
import shiva.nm.core.ResourceDeviceObject;
import shiva.nm.device.Device;

public class LRASIIDeviceIcon extends ResourceDeviceObject {
    
    private static final String[] icons =
    {
        "gifs/devices/lras/icons/lrassmall.gif",
        "gifs/devices/lras/icons/lraslarge.gif"
    };
    
    public LRASIIDeviceIcon(Device device) {
        super(device);
        setClientObject(new DeviceIcon(this));
        set(icons);
    }

}
