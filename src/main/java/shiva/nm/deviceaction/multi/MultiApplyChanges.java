/*
 * Applies pending changes to every device of a MultiDevice, first copying the flags from its own
 * ApplyChanges client object into each device's ApplyChanges. A failure does not stop the loop:
 * every device is still tried. The overall result is stored in the "Success" Bool and returned.
 */
package shiva.nm.deviceaction.multi;

import shiva.nm.clientaction.ApplyChanges;
import shiva.nm.core.Actionable;
import shiva.nm.core.DeviceList;
import shiva.nm.core.DeviceObject;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;
import shiva.nm.primitives.Bool;

public class MultiApplyChanges extends DeviceObject implements Actionable
{
    private MultiDevice container;
    private ApplyChanges applyChanges;

    public MultiApplyChanges( MultiDevice container )
    {
        this.container = container;
        applyChanges = new ApplyChanges(this);
        applyChanges.set("Success", new Bool(false)); // success/failure flag
        setClientObject(applyChanges);
    }

    private void setSuccessFlag(boolean success)
    {
        ((Bool)applyChanges.get("Success")).setValue(success);
    }

    public boolean apply()
    {
        // Cleared at the start so the flag reads false while the run is in progress. It only
        // becomes true at the end, and only if every device succeeded.
        setSuccessFlag(false);

        DeviceList deviceList = container.getDeviceList();
        boolean fReturn = (deviceList.size() > 0); // 0 devices: failure
        for(int i = 0; i < deviceList.size(); i++)
        {
            Device device = (Device)deviceList.elementAt(i);
            ApplyChanges applyChanges = (ApplyChanges)device.get("ApplyChanges");

            if(applyChanges != null)
            {
                // The container's flags are copied into each device just before that device
                // applies, so all devices run with the same options.
                applyChanges.copyFlagsFrom(this.applyChanges);

                if(!applyChanges.apply())
                    fReturn = false;
            }

        }

        setSuccessFlag(fReturn);
        return fReturn;
    }
}
