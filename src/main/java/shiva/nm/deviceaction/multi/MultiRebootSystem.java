/*
 * Reboots every device of a MultiDevice. apply() gives the client's state listener to the
 * container's DeviceState and marks it as a reboot context. With a listener, it asks DeviceState
 * for user options and the reboot resumes in dialogDismissed(); without one, it reboots at once.
 * reboot() pushes the client's check setting to each device's RebootSystem, then applies them in
 * list order and stops at the first failure. Afterwards DeviceState re-reads the container when a
 * listener is present.
 */
package shiva.nm.deviceaction.multi;

import com.pelberel.util.AWTUtil;

import java.awt.Dialog;
import java.awt.Frame;

import shiva.nm.clientaction.RebootSystem;
import shiva.nm.clientstats.DeviceInfo;
import shiva.nm.clientstats.DeviceState;
import shiva.nm.core.Actionable;
import shiva.nm.core.DeviceList;
import shiva.nm.core.DeviceObject;
import shiva.nm.core.StatsObject;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;
import shiva.nm.dialogs.utils.DialogClient;
import shiva.nm.dialogs.utils.OCHDialog;

public class MultiRebootSystem extends DeviceObject implements Actionable, DialogClient
{
    private MultiDevice device;
    private DeviceList deviceList;
    private RebootSystem rebootSystem;
    private DeviceState state;

    private long devType;
    private String reboot_type;

    private static String opt[];

    public MultiRebootSystem( MultiDevice container )
    {
        device = container;
        rebootSystem = new RebootSystem(this);
        setClientObject(rebootSystem);
    }

    public boolean apply()
    {
	    deviceList = device.getDeviceList();
	    state = (DeviceState)device.get("DeviceState");
	    if(state != null) {
		    state.setStateListener(rebootSystem.getStateListener());
		    state.setRebootContext(true);
	    }

	    if(rebootSystem.getStateListener() != null) {
		    // With a listener, no device is rebooted here; the reboot continues only from
		    // dialogDismissed(). A false result from getUserOptions ends apply with false.
		    if(!state.getUserOptions(this))
			    return false;
	    } else {
		    continueWithReboot();
	    }

	    return true;
    }

    public void dialogDismissed(Dialog d)
    {
        // A missing or cancelled dialog skips the reboot and just tells the listener the state was
        // reached.
        if(d != null
        && d instanceof OCHDialog
        && !((OCHDialog)d).wasCancelled())
        {
            state.interpretResult((OCHDialog)d);
            continueWithReboot();
        } else
        if(rebootSystem.getStateListener() != null)
            rebootSystem.getStateListener().stateReached(device, true);
    }

    private void continueWithReboot()
    {
        if(!reboot())
            return;

        if(rebootSystem.getStateListener() != null)
            ((StatsObject)state).readDevice();
    }

    private boolean reboot()
    {
        deviceList = device.getDeviceList();
	// Every device's RebootSystem receives the container's check setting before any device is
	// rebooted, so the whole loop runs under one setting.
	setCheck(rebootSystem.getCheck());
        for(int i = 0; i < deviceList.size(); i++)
        {
            Device device = (Device)deviceList.elementAt(i);
            DeviceInfo info = (DeviceInfo)device.get("DeviceInfo");
	    RebootSystem reboot = (RebootSystem)device.get("RebootSystem");
	    if(reboot != null && !reboot.apply())
		return false;
        }

	return true;
    }

    private void setCheck(boolean b)
    {
        deviceList = device.getDeviceList();
        for(int i = 0; i < deviceList.size(); i++)
        {
            Device device = (Device)deviceList.elementAt(i);
	    RebootSystem reboot = (RebootSystem)device.get("RebootSystem");
	    if(reboot != null)
		    reboot.setCheck(b);
	}
    }

    public void setTimeout(int val)
    {
    }

    public Frame getFrame()
    {
        Object o = rebootSystem.getAnimParent();
        if(o != null)
        return AWTUtil.getFrame(rebootSystem.getAnimParent());
        else
        return rebootSystem.getParentFrame();
    }

}
