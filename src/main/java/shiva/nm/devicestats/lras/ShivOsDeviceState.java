/*
 * Tracks a device's state over SNMP and stores it as the integer "State" of a DeviceState client
 * object. readDevice caches the SNMP helper, the session and the device type from the container,
 * then either takes one reading or starts a background thread that polls every two seconds. While
 * polling, a wait animation is shown and the listener's frame is disabled, and a timer reports a
 * timeout. Polling ends when the listener is told through stateReached, or on timeout, cancel or a
 * failed read. The snmp and clientSnmp fields must be set by readDevice before readDeviceState,
 * isUp or the ping methods run.
 */
package shiva.nm.devicestats.lras;

import Snmp.SnmpInt;
import Snmp.SnmpSession;

import com.pelberel.nm.core.data.DataSource;
import com.pelberel.resources.manager.ResUtil;
import com.pelberel.tools.TimerEvent;
import com.pelberel.tools.TimerListener;
import com.pelberel.tools.TimerManager;
import com.pelberel.util.AWTUtil;

import java.awt.Button;
import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.EventObject;

import shiva.nm.clientstats.DeviceInfo;
import shiva.nm.clientstats.DeviceState;
import shiva.nm.clientstats.StateListener;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ClientSnmpSession;
import shiva.nm.core.DeviceObject;
import shiva.nm.core.SNMP;
import shiva.nm.core.StatsDeviceObject;
import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;
import shiva.nm.device.Device;
import shiva.nm.deviceaction.lras.LRASWaitReboot;
import shiva.nm.dialogs.animations.WaitAnim;
import shiva.nm.dialogs.utils.MessageBox;
import shiva.nm.dialogs.utils.UserException;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConLong;
import shiva.nm.primitives.ConString;

public class ShivOsDeviceState extends StatsDeviceObject implements Statsable, Runnable, TimerListener, ActionListener
{

    public ShivOsDeviceState(Device container)
    {
        super(container);
        // deviceState must exist before setClientObject and setDefault, which both use it.
        deviceState = new DeviceState(this);
        ((DeviceObject)this).setClientObject(deviceState);
        setDefault();
    }

    public void setDefault()
    {
        ((ClientObject)deviceState).set("State", new ConInt(String.valueOf(-1), 0, 2));
    }

    public boolean refresh(DataSource source)
    {
        return readDevice();
    }

    public boolean readDevice()
    {
        // These cached fields are used by every read method, so readDevice must run before them.
        // devType falls back to 22 when there is no assigned DeviceType, which makes
        // readDeviceState query initDoneFlag first.
        snmp = (SNMP)super.device.get("SNMP");
        clientSnmp = (ClientSnmpSession)super.device.get("ClientSnmpSession");
        StateListener sl = deviceState.getStateListener();
        DeviceInfo deviceInfo = (DeviceInfo)super.device.get("DeviceInfo");
        if(deviceInfo != null && ((ConLong)((ClientObject)deviceInfo).get("DeviceType")).isAssigned())
            devType = ((ConLong)((ClientObject)deviceInfo).get("DeviceType")).getValue();
        else
            devType = 22L;
        // With monitoredState 0 nothing is read and true is returned. With no listener, one
        // synchronous read is done. Otherwise polling starts on a new thread and true returns at
        // once.
        if(deviceState.monitoredState != 0)
            if(sl == null)
                return readDeviceState();
            else
                start();
        return true;
    }

    public boolean isUp()
    {
        // True only when a read succeeds and State is 1. A failed read or any other state gives
        // false.
        if(readDeviceState())
        {
            ConInt intState = (ConInt)((ClientObject)deviceState).get("State");
            if(intState != null)
                return intState.getValue() == 1;
        }
        return false;
    }

    public boolean readDeviceState()
    {
        ConInt state;
        // Queries the OID chosen by devType and tries the other OID if the first gives null. Raw 2
        // maps to State 4, raw 1 or above 2 to State 1, and no answer to State 2. Raw 0 or below
        // leaves State unchanged and returns false, as does a null session. Example: devType 22
        // queries initDoneFlag first, and raw 3 gives State 1.
        SnmpSession session = clientSnmp.getSession();
        if(session == null)
            return false;
        SnmpInt intState = null;
        synchronized(snmp)
        {
            intState = snmp.getIntVariable(session, devType > 21L ? initDoneFlag : lrConfigName);
            // An SNMP_ERROR on the first query sets State 2 and returns without trying the
            // fallback OID.
            if(snmp.getLastErrorCode() == SNMP.SNMP_ERROR)
            {
                state = (ConInt)((ClientObject)deviceState).get("State");
                state.setValue(2);
                return true;
            }
        }
        if(intState == null)
            intState = snmp.getIntVariable(session, devType > 21L ? lrConfigName : initDoneFlag);
        if(intState == null)
        {
            state = (ConInt)((ClientObject)deviceState).get("State");
            state.setValue(2);
        } else
        {
            int value = (int)intState.intValue();
            if(value == 2)
            {
                state = (ConInt)((ClientObject)deviceState).get("State");
                state.setValue(4);
            } else
            if(value == 1 || value > 2)
            {
                state = (ConInt)((ClientObject)deviceState).get("State");
                state.setValue(1);
            } else
            {
                return false;
            }
        }
        return true;
    }

    private boolean pingReboot()
    {
        SnmpInt intState;
        SnmpSession session = clientSnmp.getSession();
        if(session == null)
            return false;
        // True only when the chosen OID gives no value. A null session gives false.
        if(devType > 21L)
            intState = snmp.getIntVariable(session, initDoneFlag);
        else
            intState = snmp.getIntVariable(session, lrConfigName);
        return intState == null;
    }

    private boolean pingReinit()
    {
        SnmpInt intState;
        SnmpSession session = clientSnmp.getSession();
        if(session == null)
            return false;
        if(devType > 21L)
            intState = snmp.getIntVariable(session, initDoneFlag);
        else
            intState = snmp.getIntVariable(session, lrConfigName);
        if(intState == null)
            return false;
        // True when the raw value is 2 or equals devType. For example, with devType 22 a raw 22
        // also counts.
        if(intState.intValue() == 2)
            return true;
        return intState.intValue() == (int)devType;
    }

    private boolean pingRun()
    {
        SnmpInt intState;
        SnmpSession session = clientSnmp.getSession();
        if(session == null)
            return false;
        if(devType > 21L)
            intState = snmp.getIntVariable(session, initDoneFlag);
        else
            intState = snmp.getIntVariable(session, lrConfigName);
        if(intState == null)
            return false;
        // True when the raw value is 1 or equals devType. A missing value gives false.
        if(intState.intValue() == 1)
            return true;
        return intState.intValue() == (int)devType;
    }

    public void start()
    {
        // Each call starts a new thread and overwrites _t.
        _t = new Thread(this);
        _t.start();
    }

    public void run()
    {
        handleTimedMonitoring();
    }

    // Polls the device state every two seconds until the monitored state is reached or a timeout fires
    private void handleTimedMonitoring()
    {
        try
        {
            // The timer is keyed to this object. If no target state is reached before the reboot
            // timeout, processTimerEvent fires.
            TimerManager.addTimerListener(this, deviceState.getRebootTimeout());
            ConInt intState = (ConInt)((ClientObject)deviceState).get("State");
            int laststate = -1;
            // The loop runs while reads succeed, and ends on a null session or a raw value of 0 or
            // less.
            while(readDeviceState())
            {
                int state = intState.getValue();
                if(state != 1)
                    showAni();
                // While reboot context is set, any state other than 2 lands here. Even state 1
                // does not end the loop until a state-2 reading clears the context.
                if(deviceState.isRebootContext() && state != 2)
                {
                    showAni();
                    wait.setMessage(ResUtil.get("IDS_REBOOT_REBOOT"));
                } else
                if(state == 2)
                {
                    deviceState.setRebootContext(false);
                    if(deviceState.monitoredState == 0)
                    {
                        deviceState.getStateListener().stateReached(null, false);
                        return;
                    }
                    wait.setMessage(ResUtil.get("IDS_REBOOT_REBOOT"));
                } else
                if(state == 4)
                {
                    if(deviceState.monitoredState == 2)
                    {
                        deviceState.getStateListener().stateReached(null, false);
                        return;
                    }
                    wait.setMessage(ResUtil.get("IDS_REBOOT_INITIALIZE"));
                    // The timer is swapped only on entering state 4. For example, states 2, 4, 4,
                    // 1 reset it once, at the first 4.
                    if(state != laststate)
                    {
                        TimerManager.removeTimerListener(this);
                        TimerManager.addTimerListener(this, deviceState.getInitTimeout());
                    }
                } else
                if(state == 1)
                {
                    deviceState.getStateListener().stateReached(super.device, false);
                    break;
                }
                laststate = state;
                Thread.sleep(2000L);
            }
        }
        catch(InterruptedException e) { }
        catch(Exception e) { }
        finally
        {
            // Runs on every exit, including the early returns and swallowed exceptions.
            TimerManager.removeTimerListener(this);
            deviceState.setRebootContext(false);
            cleanup();
        }
    }

    private void cleanup()
    {
        hideAni();
        // Hides the animation and re-enables the frame before stopping the recorded thread. It is
        // reached from the polling loop, the timer, the cancel button and dispose.
        if(_t != null)
            _t.stop();
        _t = null;
        System.gc();
    }

    public void processTimerEvent(TimerEvent e)
    {
        // Handles only timer events for this object. It shows a modal error over the wait
        // animation's parent, then cleans up.
        if(((EventObject)e).getSource() == this)
        {
            UserException exception = new UserException(ResUtil.get("IDS_TimeOutError"), ((Component)wait).getParent());
            MessageBox.DoModal(AWTUtil.getFrame(exception.getComponent()), ResUtil.get(exception.getError()), ResUtil.get("IDS_Error"), 8193);
            exception.getComponent().requestFocus();
            cleanup();
        }
    }

    public void actionPerformed(ActionEvent event)
    {
        // The wait dialog gets this object as its listener, so a Button event there cancels
        // monitoring and reports null to the listener.
        if(event.getSource() instanceof Button)
        {
            cleanup();
            deviceState.getStateListener().stateReached(null, false);
        }
    }

    private void showAni()
    {
        // Only one animation is created, and later calls do nothing while wait is set. The frame
        // stays disabled until hideAni re-enables it. The device name falls back to a resource
        // string when there is no DeviceInfo.
        if(wait == null)
        {
            Frame frame = deviceState.getStateListener().getFrame();
            frame.setEnabled(false);
            DeviceInfo deviceInfo = (DeviceInfo)super.device.get("DeviceInfo");
            String deviceName = ResUtil.get("IDS_Checking_device_state");
            if(deviceInfo != null)
                deviceName = ((ConString)((ClientObject)deviceInfo).get("DeviceName")).getValue();
            wait = new LRASWaitReboot(frame, deviceName, this);
            wait.start();
        }
    }

    private void hideAni()
    {
        try
        {
            if(wait != null)
                ((WaitAnim)wait).setVisible(false);
            wait = null;
        }
        finally
        {
            // The frame is re-enabled in finally, even if hiding the animation throws.
            StateListener sl = deviceState.getStateListener();
            if(sl != null && sl.getFrame() != null)
                sl.getFrame().setEnabled(true);
        }
    }

    public Object copy()
    {
        // Returns the cloned DeviceState, not the new ShivOsDeviceState. The clone is bound to the
        // new instance and replaces the one its constructor made.
        ShivOsDeviceState tmp = new ShivOsDeviceState(super.device);
        tmp.deviceState = (DeviceState)((StatsObject)deviceState).clone(tmp);
        ((DeviceObject)tmp).setClientObject(tmp.deviceState);
        return tmp.deviceState;
    }

    public boolean dispose()
    {
        super.dispose();
        cleanup();
        deviceState = null;
        snmp = null;
        clientSnmp = null;
        wait = null;
        return true;
    }

    /**
     * Above 21, initDoneFlag is queried first, otherwise lrConfigName. The ping methods also
     * compare raw values against devType.
     */
    private long devType;
    private DeviceState deviceState;
    private SNMP snmp;
    private ClientSnmpSession clientSnmp;
    private LRASWaitReboot wait;
    private String shivaoidDigits = ".1.3.6.1.4.1.166.1.20.";
    /**
     * Built by appending "5.0" to shivaoidDigits, which must stay declared above because field
     * initializers run in order.
     */
    private String initDoneFlag = (new StringBuffer(String.valueOf(shivaoidDigits))).append("5.0").toString();
    private String lrConfigName = ".1.3.6.1.4.1.166.1.7.3.0";
    private Thread _t;
}
