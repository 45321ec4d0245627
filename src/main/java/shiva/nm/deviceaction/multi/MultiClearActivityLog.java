/*
 * Clears the activity log on each device of a MultiDevice by applying that device's
 * ClearActivityLog in list order. Devices without one are skipped. The first failure returns
 * false, so later logs are not cleared; an empty list returns true.
 */
package shiva.nm.deviceaction.multi;

import shiva.nm.clientaction.ClearActivityLog;
import shiva.nm.core.Actionable;
import shiva.nm.core.DeviceList;
import shiva.nm.core.DeviceObject;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;

public class MultiClearActivityLog extends DeviceObject implements Actionable
{
    private MultiDevice container;
    private ClearActivityLog clearActLog;

    public MultiClearActivityLog( MultiDevice container )
    {
        this.container = container;
        clearActLog = new ClearActivityLog(this);
        setClientObject(clearActLog);
    }

    public boolean apply()
    {
        DeviceList deviceList = container.getDeviceList();
        for(int i = 0; i < deviceList.size(); i++)
        {
            Device device = (Device)deviceList.elementAt(i);
            // This local shadows the field. The field is only the container's client object and is
            // never applied here.
            ClearActivityLog clearActLog = (ClearActivityLog)device.get("ClearActivityLog");
            if(clearActLog != null
            && !clearActLog.apply())
            {
                return false;
            }
        }
        return true;
    }
}
