package shiva.nm.core;

import shiva.nm.device.Device;
import shiva.nm.primitives.StringMap;

/*
 * One validation error: the device it concerns and its message (key and text).
 */
public class ErrorEntry {
	Device device;
	StringMap message;

	public ErrorEntry(Device device, StringMap message) {
		this.device = device;
		this.message = message;
	}

	/** The text of the message. */
	public String toString() {
		return message == null ? "" : message.map();
	}
}
