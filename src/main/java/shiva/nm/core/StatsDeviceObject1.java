package shiva.nm.core;

import shiva.nm.device.Device;

/*
 * A statistics device object for tables read in slices (the log buffer).
 */
public abstract class StatsDeviceObject1 extends StatsDeviceObject {
	/**
	 * Abstract and adds nothing here; a subclass supplies the reading.
	 */
	public StatsDeviceObject1(Device device) {
		super(device);
	}
}
