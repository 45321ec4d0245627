package shiva.nm.clientstats;

import com.pelberel.resources.manager.ResUtil;
import com.pelberel.tools.ClassHelpers;
import com.pelberel.util.UniqueChoice;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;

import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;
import shiva.nm.dialogs.utils.DialogClient;
import shiva.nm.dialogs.utils.OCHDialog;
import shiva.nm.primitives.ConInt;

/** A stats object associated with the State polling.
* It is derived from StatsObject.
*/
public class DeviceState extends StatsObject {

	// constants
	public static final int UNKNOWN = -1;
	/**
	 * Ranking comes from compare, not from these values: UNKNOWN < NONE < REBOOT < REINIT < RUN,
	 * so RUN (1) outranks REINIT (4).
	 */
	public static final int NONE = 0;
	public static final int RUN = 1;
	public static final int REBOOT = 2;
	public static final int REINIT = 4;

	/** Creates a new DeviceState object, and associates it with
	 *  the specified statsable stats ComplexObject.
	 */
	public DeviceState (Statsable device) {
		super(device);
	}

	/** Returns the generic state of the device.
	 * Forces state polling to synchronise with the real device state.
	 */
	public int getState () {
		// Polls the device before reading, so the value reflects the latest state; a missing State
		// field gives UNKNOWN.
		readDevice(); // force state polling to synchronise
		ConInt st = (ConInt)get("State");
		if (st != null) {
			return st.getValue();
		} else {
			return UNKNOWN;
		}
	}

	// utility state functions

	/** Returns worst state (numerically).
	 */
	public int getWorstState (int state1, int state2) {
		// Example: getWorstState(RUN, REBOOT) is REBOOT. On a tie or an unrecognised state1,
		// state2 is returned.
		return compare(state1,state2) < 0 ? state1 : state2;
	}

	/** Returns best state (numerically).
	 */
	public int getBestState (int state1, int state2) {
		// Example: getBestState(NONE, REINIT) is REINIT. On a tie or an unrecognised state1,
		// state2 is returned.
		return compare(state1,state2) > 0 ? state1 : state2;
	}

	/** Compares two states.
	 *  @return -1 if state1 is worse, 0 if equal, 1 if better
	 */
	public int compare (int state1, int state2) {
		if (state1 == state2) return 0;
		switch (state1) {
			case UNKNOWN: return -1;
			case NONE: return state2 == UNKNOWN ? 1 : -1;
			case RUN: return 1;
			case REBOOT: return state2 == RUN || state2 == REINIT ? -1 : 1;
			case REINIT: return state2 == RUN ? -1 : 1;
			// An unrecognised state1 compares as equal to anything.
			default: return 0;
		}
	}

	// utility parent frame methods

	/** Frame to be the parent of the options dialog.
	 */
	private Frame frame;
	/** Sets the parent frame.
	 */
	public void setParentFrame (Frame f) {frame = f;}
	/** Gets the parent frame.
	 */
	public Frame getParentFrame () {return frame;}

	// utility reboot context methods

	/** If true then indicate that we are in the reboot context.
	 */
	private boolean rebooting = false;
	/** Sets the reboot context.
	 *  If true then indicate that we are in the reboot context.
	 */
	public void setRebootContext (boolean value) {rebooting = value;}
	/** If true the indicates that we are in the reboot context.
	 */
	public boolean isRebootContext () {return rebooting;}

	// utility timeout methods

	/** Timeout in milliseconds of waiting for reboot.
	 */
	private int rebootTimeout = 90000;
	/** Sets the timeout in milliseconds of waiting for reboot.
	 */
	public void setRebootTimeout (int millisecs) {rebootTimeout = millisecs;}
	/** Returns the timeout in milliseconds of waiting for reboot.
	 */
	public int getRebootTimeout () {return rebootTimeout;}

	/** Timeout in milliseconds of waiting for re-initialise.
	 */
	private int initTimeout = 150000;
	/** Sets the timeout in milliseconds of waiting for re-initialise.
	 */
	public void setInitTimeout (int millisecs) {initTimeout = millisecs;}
	/** Returns the timeout in milliseconds of waiting for re-initialise.
	 */
	public int getInitTimeout () {return initTimeout;}

	// user interface methods

	/** Notification for user interface components.
	 */
	private StateListener listener;

	/** Sets the state listener notified of changes.
	 *  The listener is given the users options.
	 */
	public void setStateListener (StateListener l) {
		// Force resources to load into memory.
		ResUtil.registerBundleNow("shiva.nm.dialogs.snmp.SNMPBundle");
		// Bundles are registered again on every call, even when a listener is already set.
		ResUtil.registerBundleNow("com.pelberel.nm.resources.AnimBundle");
		listener = l;
	}

	/** Gets the state listener.
	 */
	public StateListener getStateListener () {return listener;}

	/** Get user options and notify listener given the context.
	 *  @param context the dialog client passed to the options dialog
	 *  @return false if unable to take place
	 */
	public boolean getUserOptions (DialogClient context) {
		// Returns false without prompting when no listener is set. The dialog parent is the
		// listener's frame, not the stored parent frame.
		return listener != null && promptOptions(listener.getFrame(),context);
	}

	/** Returns the name of the DeviceState component.
	 */
	public String getIdent () {
		return "DeviceState";
	}

	/** Function that records the dialog flags.
	 */
	public void interpretResult (Dialog d) {
		if (d instanceof OCHDialog) {
			Object pan = ((OCHDialog)d).getMyPanel();
			if (pan instanceof UniqueChoice) {
				// note:this is by insertion order
				// which must match form file
				// and the combo box selected index
				int i = ((UniqueChoice)pan).getChoice();
				// Choice 1 maps to REBOOT, choice 2 maps to REINIT, and any other index maps to
				// NONE. Until a result is interpreted, monitoredState stays RUN.
				switch (i) {
					case 1: monitoredState = REBOOT; break;
					case 2: monitoredState = REINIT; break;
					default: monitoredState = NONE; break;
				}
			}
		}
	}

	/** User can choose which final state the device must be polled
	 *  for after the operation has be commited.
	 */
	public int monitoredState = RUN;

	/** Display instance of the OCHDialog dialog.
	 */
	public boolean promptOptions (Frame f, DialogClient o) {
		// initialise
		if (opt == null) {
			// Built once and shared by all instances, so later changes to the resource strings are
			// not picked up.
			String[] tmpOpt = {
				ResUtil.get("IDS_NOWAIT"),		// 0
				ResUtil.get("IDS_WAIT_REBOOT"),	// 1
				ResUtil.get("IDS_WAIT_REINIT")	// 2
			};
			// The label order must match the choice indexes that interpretResult maps.
			opt = tmpOpt;
		}
		// get preference panel (Choice component)
		Container holder = (Container)ClassHelpers.createFromName(defaultOptionsChoiceClass,opt);
		// prompt dialog
		if (holder != null && holder instanceof UniqueChoice) {
			// The holder class is created from its name with the option labels as arguments; any
			// class that is not a UniqueChoice makes this method return false.
			OCHDialog d = new OCHDialog(f,o,holder,ResUtil.get("IDS_RebootOptions"),true);
			d.setVisible(true);
			// Returns true once the dialog has been shown; the chosen option is recorded only
			// through interpretResult.
			return true;
		} else {
			// unable to create display holder instance
		}
		return false;
	}
	// option labels, created on first use
	private static String[] opt;
	private static String defaultOptionsChoiceClass = "shiva.nm.dialogs.reboot.RebootOptionsHolder";
}
