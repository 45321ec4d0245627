/*
 * Records a three-state ISDN activation result: not tested, active or not active.
 */
package shiva.nm.clientaction;

import shiva.nm.core.ActionObject;
import shiva.nm.core.Actionable;

public class ISDNActivated extends ActionObject {
	/**
	 * Starts as NOTTESTED (-1); after any setActivated call it holds only ACTIVE or NOTACTIVE.
	 */
	int activated = -1;

	public static final int ACTIVE = 1;
	public static final int NOTACTIVE = 0;
	public static final int NOTTESTED = -1;

	public ISDNActivated(Actionable container) {
		super(container);
	}

	public void setActivated(boolean activated) {
		this.activated = activated ? ACTIVE : NOTACTIVE;
	}

	public int getActivated() {
		return activated;
	}

	/**
	 * False both when not active and when never tested.
	 */
	public boolean isActivated() {
		return activated == ACTIVE;
	}

	public String toString() {
		return super.toString();
	}
}
