/*
 * Registers a multi device's icon resource: a DeviceIcon client object holding two image paths,
 * the small icon first and the large one second.
 */
package shiva.nm.deviceresource.multi;

import shiva.nm.clientresource.DeviceIcon;
import shiva.nm.core.ResourceDeviceObject;
import shiva.nm.device.Device;

public class  MultiDeviceIcon extends ResourceDeviceObject{
    private static final String[]   icons={"gifs/devices/multi/icons/multismall.gif",
                                           "gifs/devices/multi/icons/multilarge.gif"};

    public MultiDeviceIcon(Device owner){
        super(owner);
        setClientObject(new DeviceIcon(this));
        set(icons);
    }
}
