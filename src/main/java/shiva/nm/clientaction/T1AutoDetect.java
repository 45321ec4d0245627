/*
 * Prepares an automatic T1/E1 detection action: the caller must set the WAN interface list, an
 * ObjectStateListener and a parent Frame first, or apply refuses to run. Two timeouts in
 * milliseconds, connection and detection, can be changed only to positive values.
 */
package shiva.nm.clientaction;

import com.pelberel.util.ObjectStateListener;

import java.awt.Frame;

import shiva.nm.clientconfig.WANInterfaceList;
import shiva.nm.core.ActionObject;
import shiva.nm.core.Actionable;

/**
 * Automatic T1/E1 Detection.
 */

public class T1AutoDetect extends ActionObject {

	/**
	 * Default 15,000 ms is 15 seconds; the 420,000 ms detection default below is 7 minutes.
	 */
	private long _connectionTimeout = 15000;
	private long _detectionTimeout = 420000;

	private ObjectStateListener _listener;
	private Frame _parentFrame;
	private WANInterfaceList _interfaces;

	public T1AutoDetect(Actionable container) {
		super(container);
	}

	/**
	 * Checks the three required references in a fixed order, prints only the first missing one to
	 * standard output and returns false without calling the base apply.
	 */
	public boolean apply() {
		if (_interfaces == null) {
			System.out.println(getClass().getName() + ".apply() : WANInterfaceList not set.");
			return false;
		} else if (_listener == null) {
			System.out.println(getClass().getName() + ".apply() : no ObjectStateListener set.");
			return false;
		} else if (_parentFrame == null) {
			System.out.println(getClass().getName() + ".apply() : no Parent Frame set.");
			return false;
		} else {
			return super.apply();
		}
	}

	//--- Detection Timeout ---

	public long getDetectionTimeout() {
		return _detectionTimeout;
	}

	/**
	 * The Detection Timeout value in milliseconds. Default is 420,000.
	 */

	public void setDetectionTimeout(long timeout) {
		// Zero or negative values are silently ignored, so the previous timeout, 420,000 by
		// default, stays in effect.
		if (timeout > 0) {
			_detectionTimeout = timeout;
		}
	}

	//--- Connection Timeout ---

	public long getConnectionTimeout() {
		return _connectionTimeout;
	}

	public void setConnectionTimeout(long timeout) {
		// Same rule as the detection timeout: setConnectionTimeout(0) keeps the 15,000 ms value.
		if (timeout > 0) {
			_connectionTimeout = timeout;
		}
	}


	
	//--- Listener ---

	public void setListener(ObjectStateListener listener) {
		_listener = listener;
	}

	public ObjectStateListener getListener() {
		return _listener;
	}


	//--- Parent Frame ---

	public void setParentFrame(Frame frame) {
		_parentFrame = frame;
	}

	public Frame getParentFrame() {
		return _parentFrame;
	}

	//--- WAN Interface List ---

	public WANInterfaceList getInterfaces() {
		return _interfaces;
	}

	public void setInterfaces(WANInterfaceList interfaces) {
		_interfaces = interfaces;
	}

}
