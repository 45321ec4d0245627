/*
 * Holds the settings and outcome of a wait action as plain fields with getters and setters: a
 * result code, an animation flag, a sleep interval and an attempt count. Nothing in the class
 * waits or loops by itself.
 */
package shiva.nm.clientaction;

import shiva.nm.core.ActionObject;
import shiva.nm.core.Actionable;

public class WaitAutoSPID extends ActionObject {
	/**
	 * Zero and positive codes are outcomes; negative codes mark a timeout, an ACL error or the
	 * not-yet-finished state.
	 */
	public static final int done = 0;
	public static final int fail = 1;
	public static final int none = 2;
	public static final int no_dn = 3;
	public static final int timeout = -1;
	public static final int aclerror = -2;
	public static final int not_done = -3;

	/**
	 * Stays not_done until setResult stores an outcome.
	 */
	private int result = not_done;
	private boolean showani = true;
	private int sleep_time = 2000;
	private int num_attempts = 15;
	
	public WaitAutoSPID(Actionable container) {
	super(container);
	}	

	public void setAnimate(boolean showani) {
		this.showani = showani;
	}
	
	public boolean getAnimate() {
		return showani;
	}
	
	public void setResult(int r) {
	result = r;
	}
	
	public int getResult() {
	return result;
	}

	public void setSleepTime(int t) {
		sleep_time = t;
	}

	public int getSleepTime() {
		return sleep_time;
	}

	public void setNumAttempts(int n) {
		num_attempts = n;
	}

	public int getNumAttempts() {
		return num_attempts;
	}

	public String toString() {
		return super.toString();
	}
}
