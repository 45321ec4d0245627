package shiva.nm.core;

import shiva.nm.device.Device;
import shiva.nm.primitives.Primitive;

/*
 * A statistics device object: reads its StatsObject from the box.
 */
public abstract class StatsDeviceObject extends DeviceObject {
	protected Device device;

	public StatsDeviceObject(Device device) {
		this.device = device;
	}

	public StatsObject getClientObject() {
		ClientObject c = super.getClientObject();
		return c instanceof StatsObject ? (StatsObject)c : null;
	}

	/** Sets the primitives of the client object, in the order they were set, from a table row. */
	public void init(String[] args) {
		ClientObject c = super.getClientObject();
		if (c == null || args == null)
			return;
		ParamObjects v = c.getParamObjects();
		for (int i = 0, j = 0; i < v.size() && j < args.length; i++) {
			Object p = ((ParamObject)v.elementAt(i)).param;
			if (p instanceof Primitive) {
				if (args[j] != null)
					((Primitive)p).init(args[j]);
				j++;
			}
		}
	}

	public boolean dispose() {
		return true;
	}
}
