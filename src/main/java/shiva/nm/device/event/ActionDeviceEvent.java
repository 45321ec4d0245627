/*
 * Reports an applied ActionObject, with id 1 when its status was true, else 0.
 */
package shiva.nm.device.event;

import shiva.nm.core.ActionObject;

/*
 * An ActionObject was applied.
 */
public class ActionDeviceEvent extends DeviceEvent {
	public ActionDeviceEvent(ActionObject action) {
		super(action, action.getStatus() ? 1 : 0);
	}
}
