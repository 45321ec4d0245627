/*
 * Checks the password on each device of a MultiDevice. It copies the dialog parent, password and
 * password cache from its own CheckPassword client object into each device's CheckPassword, then
 * applies it. Devices without one are skipped, and the first failed check returns false, leaving
 * later devices unchecked.
 */
package shiva.nm.deviceaction.multi;

import shiva.nm.clientaction.CheckPassword;
import shiva.nm.core.Actionable;
import shiva.nm.core.DeviceList;
import shiva.nm.core.DeviceObject;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;

public class MultiCheckPassword extends DeviceObject implements Actionable
{
    private MultiDevice container;
    private CheckPassword checkPassword;

    public MultiCheckPassword( MultiDevice container )
    {
        this.container = container;
        checkPassword = new CheckPassword(this);
        setClientObject(checkPassword);
    }

    public boolean apply()
    {
        DeviceList deviceList = container.getDeviceList();
        for(int i = 0; i < deviceList.size(); i++)
        {
            Device device = (Device)deviceList.elementAt(i);
            CheckPassword cp = (CheckPassword)device.get("CheckPassword");
            if(cp != null)
            {
                // The values are copied into each device right before its check runs, so every
                // device is checked with the client object's current values.
                cp.set("DialogParent", checkPassword.get("DialogParent"));
                cp.set("Password", checkPassword.get("Password"));
                cp.set("PasswordCache", checkPassword.get("PasswordCache"));
                if(!cp.apply())
                {
                    return false;
                }
            }
        }
        return true;
    }
}
