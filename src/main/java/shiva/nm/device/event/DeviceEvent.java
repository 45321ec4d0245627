package shiva.nm.device.event;

import java.util.EventObject;

/*
 * Tells a listener that a client object was read or applied; id 1 when that succeeded, else 0.
 */
public class DeviceEvent extends EventObject {
	private int id;

	public DeviceEvent(Object clientObject, int id) {
		super(clientObject);
		this.id = id;
	}

	public Object getClientObject() {
		return getSource();
	}

	public int getID() {
		return id;
	}
}
