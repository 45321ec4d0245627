/*
 * Implementers get each ActionDeviceEvent through processActionDeviceEvent; its getID tells
 * success.
 */
package shiva.nm.device.event;

import java.util.EventListener;

/*
 * Receives ActionDeviceEvents.
 */
public interface ActionDeviceEventListener extends EventListener {
	void processActionDeviceEvent(ActionDeviceEvent e);
}
