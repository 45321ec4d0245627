/*
 * Attaches the XP16 small and large icon images to a device through a DeviceIcon client object.
 */
package shiva.nm.deviceresource.xp16;

import shiva.nm.clientresource.DeviceIcon;
import shiva.nm.core.DeviceObject;
import shiva.nm.core.ResourceDeviceObject;
import shiva.nm.device.Device;

public class XP16DeviceIcon extends ResourceDeviceObject {

    public XP16DeviceIcon(Device d) {
        super(d);
        setClientObject(new DeviceIcon(this));
        set(icons);
    }

    /**
     * Image paths, small first, then large.
     */
    private static final String[] icons = {
        "gifs/devices/xp16/icons/xp16small.gif",
        "gifs/devices/xp16/icons/xp16large.gif"
    };
}
