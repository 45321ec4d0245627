/*
 * Fetches configuration for each device of a MultiDevice by applying that device's GetConfig in
 * list order. Devices without one are skipped, and the first failure returns false, leaving later
 * devices unread.
 */
package shiva.nm.deviceaction.multi;

import shiva.nm.clientaction.GetConfig;
import shiva.nm.core.Actionable;
import shiva.nm.core.DeviceList;
import shiva.nm.core.DeviceObject;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;

public class MultiGetConfig extends DeviceObject implements Actionable
{
    private MultiDevice container;
    private GetConfig getConfig;

    public MultiGetConfig( MultiDevice container )
    {
        this.container = container;
        getConfig = new GetConfig(this);
        setClientObject(getConfig);
    }

    public boolean apply()
    {
        DeviceList deviceList = container.getDeviceList();
        for(int i = 0; i < deviceList.size(); i++)
        {
            Device device = (Device)deviceList.elementAt(i);
            // This local shadows the field, which serves only as the container's client object.
            GetConfig getConfig = (GetConfig)device.get("GetConfig");
            if(getConfig != null
            && !getConfig.apply())
            {
                return false;
            }
        }
        return true;
    }
}
