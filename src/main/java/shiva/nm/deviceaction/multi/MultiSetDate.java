/*
 * Sets the date on each device of a MultiDevice by applying that device's SetDate in list order.
 * Devices without one are skipped. The first failure returns false, leaving later devices
 * unchanged.
 */
package shiva.nm.deviceaction.multi;

import shiva.nm.clientaction.SetDate;
import shiva.nm.core.Actionable;
import shiva.nm.core.DeviceList;
import shiva.nm.core.DeviceObject;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;

public class MultiSetDate extends DeviceObject implements Actionable
{
    private MultiDevice container;
    private SetDate setDate;

    public MultiSetDate( MultiDevice container )
    {
        this.container = container;
        setDate = new SetDate(this);
        setClientObject(setDate);
    }

    public boolean apply()
    {
        DeviceList deviceList = container.getDeviceList();
        for(int i = 0; i < deviceList.size(); i++)
        {
            Device device = (Device)deviceList.elementAt(i);
            // This local shadows the field, which serves only as the container's client object.
            SetDate setDate = (SetDate)device.get("SetDate");
            if(setDate != null
            && !setDate.apply())
            {
                return false;
            }
        }
        return true;
    }
}
