/*
 * Implementers learn through processConfigDeviceEvent whether a ConfigList read succeeded (id 1).
 */
package shiva.nm.device.event;

import java.util.EventListener;

/*
 * Receives ConfigDeviceEvents.
 */
public interface ConfigDeviceEventListener extends EventListener {
	void processConfigDeviceEvent(ConfigDeviceEvent e);
}
