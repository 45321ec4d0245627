/*
 * Reboots one device by writing a fixed series of SNMP variables through the device's client SNMP
 * session. apply() may skip the reboot based on the RebootFlag. Otherwise it hands the client's
 * state listener to DeviceState, gets the session and calls continueWithReboot(), which runs
 * reboot() and then has DeviceState re-read the device. dialogDismissed() resumes that same path
 * after an OCHDialog closes without being cancelled; otherwise it tells the listener the state was
 * reached.
 */
package shiva.nm.deviceaction.lras;

import Snmp.SnmpInt;
import Snmp.SnmpSession;
import Snmp.SnmpString;
import Snmp.SnmpTimeticks;

import com.pelberel.resources.manager.ResUtil;
import com.pelberel.util.AWTUtil;

import java.awt.Dialog;
import java.awt.Frame;

import shiva.nm.clientaction.RebootSystem;
import shiva.nm.clientstats.DeviceInfo;
import shiva.nm.clientstats.DeviceState;
import shiva.nm.clientstats.RebootFlag;
import shiva.nm.clientstats.StateListener;
import shiva.nm.core.Actionable;
import shiva.nm.core.ClientSnmpSession;
import shiva.nm.core.DeviceObject;
import shiva.nm.core.SNMP;
import shiva.nm.core.StatsObject;
import shiva.nm.device.Device;
import shiva.nm.dialogs.utils.DialogClient;
import shiva.nm.dialogs.utils.MessageBox;
import shiva.nm.dialogs.utils.OCHDialog;
import shiva.nm.dialogs.utils.UserException;
import shiva.nm.primitives.Bool;
import shiva.nm.primitives.ConString;

import symantec.itools.util.Timer;

public class ShivOsRebootSystem extends DeviceObject implements Actionable, DialogClient
{

    private SNMP snmp;
    private SnmpSession sess;
    private Device device;
    private RebootSystem rebootSystem;
    private DeviceInfo info;
    private DeviceState state;

    private String deviceName;	
    private Timer timer;
    public static final int DEFAULT_TIMEOUT = 120000;
    /**
     * Milliseconds. setTimeout takes seconds, so setTimeout(90) gives 90000.
     */
    public int WAIT_TIMEOUT = DEFAULT_TIMEOUT;
    
    private long devType;
    private String reboot_type;
    
    private static String opt[];

    private LRASWaitReboot wait;

    public ShivOsRebootSystem(Device container )
    {
        device = container;
        rebootSystem = new RebootSystem(this);
        setClientObject(rebootSystem);
    }

    public boolean apply()
    {
	// This check applies only when the client action asks for it and a RebootFlag exists. A false
	// flag then means no reboot is needed, so apply reports success without contacting the device.
	// With no RebootFlag, the reboot goes ahead.
	if(rebootSystem.getCheck()) {
		RebootFlag rf = (RebootFlag) device.get("RebootFlag");
		if(rf != null) {
			Bool b = (Bool) rf.get("RebootFlag");
			if(!b.isTrue())
				return true;
		}
	}


        StateListener listener = rebootSystem.getStateListener();
        state = (DeviceState)device.get("DeviceState");
        if(state != null)
            state.setStateListener(listener);
        info = (DeviceInfo)device.get("DeviceInfo");
        snmp = (SNMP)device.get("SNMP");
        deviceName = ((ConString)info.get("DeviceName")).getValue();

        // A missing session returns false before any SNMP set. Otherwise apply returns true once
        // the reboot has been attempted, because a failed set is reported by reboot() itself.
        sess = ((ClientSnmpSession)device.get("ClientSnmpSession")).getSession();
	if(sess == null)
	    return false;
        continueWithReboot();

	return true;
    }

    public void dialogDismissed(Dialog d)
    {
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

        // The device is re-read only when a listener exists to receive the new state and a
        // DeviceState object is present.
        if(rebootSystem.getStateListener() != null && state != null)
            ((StatsObject)state).readDevice();
    }

    // Sets the reboot variables on the device in order; on an SNMP failure
    // an error box is shown (if there is a listener) and false is returned.
    private boolean reboot()
    {
	String shivaoidDigits = ".1.3.6.1.4.1.166.2.1.2.";

        String rebootWhy = shivaoidDigits+"6.0";
	String rebootWho = shivaoidDigits+"7.0";	// string
	String rebootHow = shivaoidDigits+"9.0";
	String rebootComment = shivaoidDigits+"8.0";	// string
        String rebootTime = shivaoidDigits+"1.0";	// timeticks

        SnmpInt whyCode = new SnmpInt(1);
        SnmpString who = new SnmpString("root");
        SnmpInt howCode = new SnmpInt(1);
        SnmpString comment = new SnmpString("no comment");
	SnmpTimeticks timeTicks = new SnmpTimeticks(1);

	// The && chain stops at the first failed set, so later variables are not written. The
	// reboot-time variable is always written last.
	if (
		   snmp.setVariable(sess, rebootWhy, whyCode)
		&& snmp.setVariable(sess, rebootWho, who)
		&& snmp.setVariable(sess, rebootHow, howCode)
		&& snmp.setVariable(sess, rebootComment, comment)
		&& snmp.setVariable(sess, rebootTime, timeTicks)
	) {
		return true;
	}

        if(rebootSystem.getStateListener() != null)
        {
            // The error box is parented to the listener's frame. Without a listener the failure
            // only shows up as the false return.
            UserException ex = new UserException(ResUtil.get("IDS_SnmpError"), rebootSystem.getStateListener().getFrame());
            MessageBox.DoModal(AWTUtil.getFrame(ex.getComponent()), ResUtil.get(ex.getError()), ResUtil.get("IDS_Error"), 8193);
            ex.getComponent().requestFocus();
        }
	return false;
    }

    public void setTimeout(int val)
    {
        WAIT_TIMEOUT = val*1000;
    }

    public Frame getFrame()
    {
        // Uses the frame that contains the animation parent, and falls back to the client's parent
        // frame when there is no animation parent.
        Object o = rebootSystem.getAnimParent();
        if(o != null)
        return AWTUtil.getFrame(rebootSystem.getAnimParent());
        else
        return rebootSystem.getParentFrame();
    }

    public void stateReached(Device dev)
    {
    }

}
