/*
 * Attaches a DeviceIcon client object to a device and hands it the two LR icon paths, the small
 * one first and the large one second.
 */
package shiva.nm.deviceresource.lr;

import shiva.nm.clientresource.DeviceIcon;
import shiva.nm.core.ResourceDeviceObject;
import shiva.nm.device.Device;

public class LRDeviceIcon extends ResourceDeviceObject {
    private final static String[] icons = new String[] {
        "gifs/devices/lr/icons/lrsmall.gif",
        "gifs/devices/lr/icons/lrlarge.gif"
    };
    
    public LRDeviceIcon(Device theDevice) {
        super(theDevice);
        setClientObject(new DeviceIcon(this));
        set(icons);
    }
}
