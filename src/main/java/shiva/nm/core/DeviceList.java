package shiva.nm.core;

import java.util.Vector;

/*
 * The member devices of a multi device.
 */
public class DeviceList extends Vector {
	public DeviceList() {
	}
}
