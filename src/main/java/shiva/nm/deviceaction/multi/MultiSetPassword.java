/*
 * Sets a new password on each device of a MultiDevice. It copies the dialog parent, current
 * password and new password from its own SetPassword client object into each device's SetPassword,
 * then applies it. Devices without one are skipped, and the first failure returns false, leaving
 * later devices unchanged.
 */
package shiva.nm.deviceaction.multi;

import shiva.nm.clientaction.SetPassword;
import shiva.nm.core.Actionable;
import shiva.nm.core.DeviceList;
import shiva.nm.core.DeviceObject;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;

public class MultiSetPassword extends DeviceObject implements Actionable
{
    private MultiDevice container;
    private SetPassword setPassword;

    public MultiSetPassword( MultiDevice container )
    {
        this.container = container;
        setPassword = new SetPassword(this);
        setClientObject(setPassword);
    }

    public boolean apply()
    {
        DeviceList deviceList = container.getDeviceList();
        for(int i = 0; i < deviceList.size(); i++)
        {
            Device device = (Device)deviceList.elementAt(i);
            SetPassword cp = (SetPassword)device.get("SetPassword");
            if(cp != null)
            {
                cp.set("DialogParent", setPassword.get("DialogParent"));
                cp.set("Password", setPassword.get("Password"));
                // The password cache is cleared for each device rather than copied, unlike in
                // MultiCheckPassword.
                cp.set("PasswordCache", null);
                cp.set("NewPassword", setPassword.get("NewPassword"));
                if(!cp.apply())
                {
                    return false;
                }
            }
        }
        return true;
    }
}
