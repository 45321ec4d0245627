/*
 * Base for actions run across all devices of a MultiDevice. apply() walks the device list in
 * order, asks the subclass for each device's action through initActionObject, and applies it.
 * Devices with no action are skipped. The first failed action stops the loop and returns false,
 * and an empty list returns true.
 */
package shiva.nm.deviceaction.multi;

import shiva.nm.core.ActionObject;
import shiva.nm.core.Actionable;
import shiva.nm.core.ClientObject;
import shiva.nm.core.DeviceList;
import shiva.nm.core.DeviceObject;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;

public abstract class MultiAction extends DeviceObject implements Actionable
{
    private MultiDevice container;

    public MultiAction( MultiDevice container )
    {
        this.container = container;
    }

    // returns the action to apply on the given device, or null to skip it
    protected abstract ActionObject initActionObject(Device dev, ClientObject client);

    public boolean apply()
    {
        DeviceList deviceList = container.getDeviceList();
        for(int i = 0; i < deviceList.size(); i++)
        {
            Device device = (Device)deviceList.elementAt(i);
            ActionObject action = initActionObject(device, getClientObject());
            if(action != null
            && !action.apply())
                return false;
        }
        return true;
    }
}
