package shiva.nm.device.event;

/*
 * A ConfigList was read from the device (ok: successfully).
 */
public class ConfigDeviceEvent extends DeviceEvent {
	public ConfigDeviceEvent(Object clientObject, boolean ok) {
		super(clientObject, ok ? 1 : 0);
	}
}
