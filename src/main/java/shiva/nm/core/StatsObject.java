package shiva.nm.core;

import java.util.Vector;

import shiva.nm.device.event.StatsDeviceEvent;
import shiva.nm.device.event.StatsDeviceEventListener;

/*
 * The client side of statistics read from the box: named primitives, read by its Statsable.
 */
public class StatsObject extends ClientObject {
	protected Statsable container;
	private Vector listeners = new Vector();

	public StatsObject(Statsable container) {
		this.container = container;
	}

	/** Reads the values from the box, then tells the listeners. */
	public boolean readDevice() {
		boolean ok = container != null && container.readDevice();
		Vector v = (Vector)listeners.clone();
		for (int i = 0; i < v.size(); i++)
			((StatsDeviceEventListener)v.elementAt(i)).processStatsDeviceEvent(new StatsDeviceEvent(this, ok));
		return ok;
	}

	/** A copy belonging to container. */
	public StatsObject clone(Statsable container) {
		StatsObject c = (StatsObject)clone();
		c.container = container;
		return c;
	}

	public Object clone() {
		StatsObject c = (StatsObject)super.clone();
		c.listeners = new Vector();
		return c;
	}

	/** A short name for this object, used in logs. */
	public String getIdent() {
		return getClientObjectName();
	}

	public void addDeviceEventListener(StatsDeviceEventListener l) {
		if (!listeners.contains(l))
			listeners.addElement(l);
	}

	public void removeDeviceEventListener(StatsDeviceEventListener l) {
		listeners.removeElement(l);
	}
}
