package shiva.nm.clientaction;

import shiva.nm.device.Device;

/**
 * An entity that want to be notified when a reboot is finished.
 */

public interface RebootCallback {

	/** Called when a reboot has been finished.
	 * @param device The device that was rebooted.
	 */	
	public void rebootFinished(Device device);
}
