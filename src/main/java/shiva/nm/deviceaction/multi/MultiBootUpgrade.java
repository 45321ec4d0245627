/*
 * Runs each device's BootUpgrade action in list order across a MultiDevice. Devices without a
 * BootUpgrade are skipped. The first failed upgrade returns false and leaves later devices
 * untouched. The container's own BootUpgrade serves only as the client object; none of its
 * settings are passed on.
 */
package shiva.nm.deviceaction.multi;

import shiva.nm.clientaction.BootUpgrade;
import shiva.nm.core.Actionable;
import shiva.nm.core.DeviceList;
import shiva.nm.core.DeviceObject;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;

public class MultiBootUpgrade extends DeviceObject implements Actionable
{
    private MultiDevice container;
    private BootUpgrade bootUpgrade;

    public MultiBootUpgrade( MultiDevice container )
    {
        this.container = container;
        bootUpgrade = new BootUpgrade(this);
        setClientObject(bootUpgrade);
    }

    public boolean apply()
    {
        DeviceList deviceList = container.getDeviceList();
        for(int i = 0; i < deviceList.size(); i++)
        {
            Device device = (Device)deviceList.elementAt(i);
            BootUpgrade bootUpgrade = (BootUpgrade)device.get("BootUpgrade");
            if(bootUpgrade != null
            && !bootUpgrade.apply())
            {
                // stop if error occurred
                return false;
            }
        }
        return true;
    }
}
