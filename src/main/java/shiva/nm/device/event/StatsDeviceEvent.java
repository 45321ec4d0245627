package shiva.nm.device.event;

/*
 * A StatsObject was read from the device (ok: successfully).
 */
public class StatsDeviceEvent extends DeviceEvent {
	public StatsDeviceEvent(Object clientObject, boolean ok) {
		super(clientObject, ok ? 1 : 0);
	}
}
