package shiva.nm.clientaction;

import com.pelberel.resources.manager.ResUtil;
import com.pelberel.util.AWTUtil;

import java.applet.Applet;
import java.awt.Frame;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.beans.VetoableChangeSupport;

import shiva.nm.clientstats.StateListener;
import shiva.nm.core.ActionObject;
import shiva.nm.core.Actionable;

public class RebootSystem extends ActionObject {
	boolean check = true;	
	boolean reconnect = true;

	public final static int fast = 1;
	public final static int slow = 0;

	/**
	 * Defaults to fast (1). slow is 0.
	 */
	int type = fast;


	private Applet parent;
	private Frame fParent;

	RebootCallback rebootCallback;

	/** Do not wait for the remote device to reboot at all. */	
	public static final int NOWAIT = 0;

	/** Wait for the remote device to reboot before returning. */
	public static final int WAIT_REBOOT = 1;

	/** Wait for the remote device to reboot and reinitialize before returning. */
	public static final int WAIT_REINIT = 2;

	/** Default timeout value (in miliseconds) when waiting for the remote device to reboot.
	 */
	public static final int DEFAULT_TIMEOUT = 120000;

	/**
	 * Holds NOWAIT, WAIT_REBOOT or WAIT_REINIT and defaults to NOWAIT. setRebootType does not
	 * check the value.
	 */
	private int reboot_type = NOWAIT;

	public RebootSystem(Actionable container) {
		super(container);
	}

	public boolean apply() {
		// Registered before super.apply() so the reboot strings can be looked up while the action
		// runs.
		ResUtil.registerBundleNow("shiva.nm.dialogs.reboot.RebootBundle");
		return super.apply();
	}


	public boolean getCheck() {
		return check;
	}

	public void setCheck(boolean checkflag) {
		check = checkflag;
	}

	public boolean getReconnect()	{
		return reconnect;
	}

	public void setReconnect(boolean flag) {
		reconnect = flag;
	}

	public int getType() {
		return type;
	}

	public void setFast() {
		type = fast;
	}

	public void setSlow() {
		type = slow;
	}

	public void setRebootType(int i) {
		reboot_type = i;
	}

	public int getRebootType() {
		return reboot_type;
	}

	/**
	 * Also replaces fParent with the applet's frame, so the later call of this or setParentFrame
	 * decides the parent frame.
	 */
	public void setAnimParent(Applet a) {
		parent = a;
		fParent = AWTUtil.getFrame(a);

	}

	/**
	 * A non-null frame forces reconnect on. A null frame leaves reconnect as it was. The applet
	 * parent is not touched.
	 */
	public void setParentFrame(Frame a) {
		fParent = a;

		if (a != null)
			setReconnect(true);
	}

	public Applet getAnimParent()	{
		return parent;
	}

	public Frame getParentFrame() {
		return fParent;
	}


	public void setRebootCallback(RebootCallback rebootCallback) {
		this.rebootCallback = rebootCallback;
	}

	public RebootCallback getRebootCallback() {
		return rebootCallback;
	}



	private StateListener sl;

	public void setStateListener(StateListener sl) {
		this.sl = sl;
	}

	public StateListener getStateListener() {
		return sl;
	}

	public String toString() {
		return super.toString();
	}

	/**
	 * Reboot lock.
	 */

	public boolean isLocked()
	{
		return _rebootLock;
	}

	/**
	 * Reboot lock.
	 *
	 * Registered listeners may veto a change of the lock.
	 */

	public void setLocked(boolean b)
	{
		// Fires only on a real change. On a veto the lock keeps its old value and no error reaches
		// the caller, so check isLocked() afterwards.
		if (b != _rebootLock) {
			try {
				if (_listeners != null)
					_listeners.fireVetoableChange("reboot.lock", new Boolean(_rebootLock), new Boolean(b));
				_rebootLock = b;
			}
			catch (PropertyVetoException e) {	// vetoed
			}
		}
	}

	/**
	 * Add a listener to this object
	 */

	public void addVetoableChangeListener(VetoableChangeListener listener)
	{
		if (_listeners == null) {
			// Created on first add, with container as the event source rather than this.
			_listeners = new VetoableChangeSupport(container);
		}
		_listeners.addVetoableChangeListener(listener);
	}

	/**
	 * Remove a listener from this object
	 */

	public void removeVetoableChangeListener(VetoableChangeListener listener)
	{
		// Removing with no listener ever added does nothing.
		if (_listeners != null)
			_listeners.removeVetoableChangeListener(listener);
	}


	private boolean _rebootLock = false;

	private VetoableChangeSupport _listeners;

}
