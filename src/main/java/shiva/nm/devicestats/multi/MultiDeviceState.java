/*
 * Combines the states of every member of a multi-device into one "State" value and, when a
 * listener waits for a target state, polls that value on a background thread until the target is
 * reached, a timer fires, or a button in the progress window is pressed. readDevice picks between
 * an immediate read, an immediate callback and starting the poll loop. The loop rereads the
 * combined state every two seconds, refreshes a per-device message in the LRASWaitReboot window,
 * and swaps the reboot timeout for the init timeout when state 4 appears. The thread, timer
 * registration and wait window are shared state that processTimerEvent, actionPerformed and
 * hideAni tear down.
 */
package shiva.nm.devicestats.multi;

import com.pelberel.nm.core.data.DataSource;
import com.pelberel.resources.manager.ResUtil;
import com.pelberel.tools.TimerEvent;
import com.pelberel.tools.TimerListener;
import com.pelberel.tools.TimerManager;
import com.pelberel.util.AWTUtil;

import java.awt.Button;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import shiva.nm.clientstats.DeviceInfo;
import shiva.nm.clientstats.DeviceState;
import shiva.nm.clientstats.StateListener;
import shiva.nm.core.StatsDeviceObject;
import shiva.nm.core.Statsable;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;
import shiva.nm.deviceaction.lras.LRASWaitReboot;
import shiva.nm.dialogs.utils.MessageBox;
import shiva.nm.dialogs.utils.UserException;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConString;
import shiva.nm.utilities.Trace;

public class MultiDeviceState extends StatsDeviceObject implements Statsable, Runnable, TimerListener, ActionListener {

	private DeviceState deviceState;
	private MultiDevice multiDevice;
	private LRASWaitReboot wait;
	/**
	 * Filled lazily by createMessage with four resource strings, indexed in the order the
	 * checking, rebooting, initializing and running groups are labelled.
	 */
	String[] updates;
	/**
	 * Set by start; processTimerEvent and actionPerformed stop it, so they rely on start having
	 * run first.
	 */
	private Thread thread;

	public MultiDeviceState(MultiDevice multiDevice) {
		super(multiDevice);
		this.multiDevice = multiDevice;
		deviceState = new DeviceState(this);
		super.setClientObject(deviceState);
		setDefault();
	}

	public void setDefault() {
		// State starts at -1, which createMessage groups with 0 under the checking text.
		deviceState.set("State", new ConInt(String.valueOf(-1), 0, 2));
	}

	public boolean refresh(DataSource data) {
		return readDevice();
	}

	public boolean readDevice() {
		StateListener listener = deviceState.getStateListener();

		// When monitoredState is 0 nothing is read and true is returned. Without a listener only
		// the combined state is recomputed. With one, outside reboot context and already up, the
		// listener hears at once; otherwise polling starts and this returns before the target is
		// reached.
		if(deviceState.monitoredState != 0)
			if(listener == null)
				return readDeviceState();
			else
				if(!deviceState.isRebootContext() && isUp())
					deviceState.getStateListener().stateReached(multiDevice, false);
				else {
					showAni();
					start();
				}

		return true;
	}

	public boolean isUp() {
		// readDeviceState as shown always returns true, so the result rests on whether the
		// combined state equals 1.
		if(readDeviceState()) {
			ConInt intState = (ConInt)deviceState.get("State");

			if(intState != null)
				return intState.getValue() == 1;
		}

		return false;
	}

	// combines the states of all member devices into the worst one
	public boolean readDeviceState() {
		// Starting at 1 means a multi-device with no members, or none holding a DeviceState, reads
		// as 1.
		int devState = 1;
		Enumeration devices = multiDevice.devices();

		while(devices.hasMoreElements()) {
			Device device = (Device)devices.nextElement();

			if(device == null)
				continue;

			DeviceState devDeviceState = (DeviceState)device.get("DeviceState");

			if(devDeviceState == null)
				continue;

			devState = deviceState.getWorstState(devState, devDeviceState.getState());
		}

		((ConInt)deviceState.get("State")).setValue(devState);

		return true;
	}

	public void start() {
		thread = new Thread(this);
		thread.start();
	}

	public void run() {
		handleTimedMonitoring();
	}

	private void handleTimedMonitoring() {
		try {
			// Registered before the first read so a device that never answers still ends in
			// processTimerEvent.
			TimerManager.addTimerListener(this, deviceState.getRebootTimeout());

			ConInt intState = (ConInt)deviceState.get("State");
			// -1 never equals a real reading, so the first sighting of state 4 restarts the timer.
			int lastState = -1;

			do {
				if(!readDeviceState())
					return;

				int state = intState.getValue();

				if(state != 1)
					showAni();

				// showAni does nothing while a window exists, so repeated calls here only matter
				// for the first one.
				if(deviceState.isRebootContext() && state != 2)
					showAni();	// even though it is probably already showing??
				else
					if(state == 2) {
						// Reaching 2 ends the reboot context; the loop only stops here if 0 was
						// the state being waited for.
						deviceState.setRebootContext(false);

						if(deviceState.monitoredState == 0) {
							deviceState.getStateListener().stateReached(null, false);
							return;
						}
					} else
						if(state == 4) {
							// On entering 4 from another state the timer is restarted with the
							// init timeout, e.g. readings 2, 4, 4 restart it once.
							if(deviceState.monitoredState == 2) {
								deviceState.getStateListener().stateReached(null, false);
								return;
							} else
								if(state != lastState) {
									TimerManager.removeTimerListener(this);
									TimerManager.addTimerListener(this, deviceState.getInitTimeout());
								}
						} else
							if(state == 1) {
								// State 1 ends the wait whatever monitoredState is, reporting the
								// device rather than null.
								deviceState.getStateListener().stateReached(super.device, false);
								return;
							}

				if(wait != null)
					wait.setMessage(createMessage(multiDevice));

				lastState = state;
				// An interrupt during the sleep leaves the loop through the empty catch.
				Thread.sleep(2000);
			} while(true);
		} catch(InterruptedException e) {
		} finally {
			// Runs on every return and interrupt, so the timer, reboot context and window are
			// always cleaned up together.
			TimerManager.removeTimerListener(this);
			deviceState.setRebootContext(false);
			hideAni();
		}
	}

	private String createMessage(MultiDevice multiDevice) {
		if(updates == null) {
			updates = new String[4];
			updates[0] = (String)ResUtil.get("IDS_REBOOT_CHECKING");
			updates[1] = (String)ResUtil.get("IDS_REBOOT_REBOOTING");
			updates[2] = (String)ResUtil.get("IDS_REBOOT_INITIALIZING");
			updates[3] = (String)ResUtil.get("IDS_REBOOT_RUNNING");
		}

		// Separate lists let the message show checking devices first, then rebooting, initializing
		// and running; states other than -1, 0, 1, 2 and 4 are left out.
		Vector running = new Vector(1);
		Vector initializing = new Vector(1);
		Vector rebooting = new Vector(1);
		Vector checking = new Vector(1);
		Enumeration devices = multiDevice.devices();

		while(devices.hasMoreElements()) {
			Device device = (Device)devices.nextElement();

			if(device != null) {
				DeviceState devState = (DeviceState)device.get("DeviceState");
				DeviceInfo devInfo = (DeviceInfo)device.get("DeviceInfo");

				if(devState == null || devInfo == null)
					continue;

				ConInt intState = (ConInt)devState.get("State");
				String devName = ((ConString)devInfo.get("DeviceName")).getValue();

				if(intState != null) {
					switch(intState.getValue()) {
						case -1:
						case 0: checking.addElement(new StringBuffer(String.valueOf(devName)).append(" - ").append(updates[0]).toString()); break;
						case 2: rebooting.addElement(new StringBuffer(String.valueOf(devName)).append(" - ").append(updates[1]).toString()); break;
						case 4: initializing.addElement(new StringBuffer(String.valueOf(devName)).append(" - ").append(updates[2]).toString()); break;
						case 1: running.addElement(new StringBuffer(String.valueOf(devName)).append(" - ").append(updates[3]).toString()); break;
					}
				}
			}
		}

		// E.g. member A in state 4 and B in state 0 give "B - <checking text>\nA - <initializing
		// text>\n".
		String returnString = new String();

		returnString = new StringBuffer(returnString).append(appendVector(checking)).toString();
		returnString = new StringBuffer(returnString).append(appendVector(rebooting)).toString();
		returnString = new StringBuffer(returnString).append(appendVector(initializing)).toString();
		returnString = new StringBuffer(returnString).append(appendVector(running)).toString();

		return returnString;
	}

	private String appendVector(Vector v) {
		String returnString = new String();

		Enumeration elements = v.elements();

		while(elements.hasMoreElements())
			returnString = new StringBuffer(returnString).append(elements.nextElement().toString()).append("\n").toString();

		return returnString;
	}

	public void processTimerEvent(TimerEvent event) {
		// Only timers registered with this object react; the error box is parented through the
		// wait window, so wait must be non-null.
		if(event.getSource() == this) {
			Trace.debug("timer timeout");
			UserException ue = new UserException(ResUtil.get("IDS_TimeOutError"), wait.getParent());
			MessageBox.DoModal(AWTUtil.getFrame(ue.getComponent()), ResUtil.get(ue.getError()), ResUtil.get("IDS_Error"), 8193);
			ue.getComponent().requestFocus();

			hideAni();
			thread.stop();
		}
	}

	public void actionPerformed(ActionEvent event) {
		// Any Button counts as cancel: the window closes, polling stops and the listener gets
		// null.
		if(event.getSource() instanceof Button) {
			hideAni();
			thread.stop();
			deviceState.getStateListener().stateReached(null, false);
		}
	}

	private void showAni() {
		// The listener's frame stays disabled until hideAni; the window is titled with the device
		// name when DeviceInfo exists, else the checking text.
		if(wait == null) {
			Frame frame = deviceState.getStateListener().getFrame();
			frame.setEnabled(false);

			DeviceInfo info = (DeviceInfo)super.device.get("DeviceInfo");
			String toHost = (String)ResUtil.get("IDS_Checking_device_state");
			
			if(info != null)
				toHost = ((ConString)info.get("DeviceName")).getValue();
			
			wait = new LRASWaitReboot(frame, toHost, this);
			wait.start();
		}
	}

	private void hideAni() {
		// The finally re-enables the frame even if hiding the window throws.
		try {
			if(wait != null)
				wait.setVisible(false);

			wait = null;
			System.gc();
		} finally {
			deviceState.getStateListener().getFrame().setEnabled(true);
		}
	}

	public Object copy() {
		// The fresh object's DeviceState is replaced by a clone bound to it, and that clone, not
		// the new MultiDeviceState, is returned.
		MultiDeviceState newDS = new MultiDeviceState((MultiDevice)super.device);

		newDS.deviceState = (DeviceState)deviceState.clone(newDS);
		newDS.setClientObject(newDS.deviceState);

		return newDS.deviceState;
	}
}
