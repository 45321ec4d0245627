package shiva.nm.core;

import java.util.Vector;

import shiva.nm.device.event.ActionDeviceEvent;
import shiva.nm.device.event.ActionDeviceEventListener;

/*
 * The client side of an action: its parameters, and apply() carried out by its Actionable.
 */
public class ActionObject extends ClientObject {
	protected Actionable container;
	private boolean status;
	private Vector listeners = new Vector();

	public ActionObject(Actionable container) {
		this.container = container;
	}

	/** Carries the action out, then tells the listeners. */
	public boolean apply() {
		status = container != null && container.apply();
		Vector v = (Vector)listeners.clone();
		for (int i = 0; i < v.size(); i++)
			((ActionDeviceEventListener)v.elementAt(i)).processActionDeviceEvent(new ActionDeviceEvent(this));
		return status;
	}

	/** Whether the last apply succeeded. */
	public boolean getStatus() {
		return status;
	}

	public void addDeviceEventListener(ActionDeviceEventListener l) {
		if (!listeners.contains(l))
			listeners.addElement(l);
	}

	public void removeDeviceEventListener(ActionDeviceEventListener l) {
		listeners.removeElement(l);
	}

	public Object clone() {
		ActionObject c = (ActionObject)super.clone();
		c.listeners = new Vector();
		return c;
	}
}
