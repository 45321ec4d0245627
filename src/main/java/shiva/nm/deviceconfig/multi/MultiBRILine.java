/*
 * Wraps a BRILine client object as a multi-device WAN interface; it fetches nothing and copies by
 * cloning its BRILine onto a new wrapper.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.BRILine;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;

public class MultiBRILine extends MultiWANInterface implements Configurable {
	private BRILine briLine = new BRILine(this);

	public MultiBRILine(MultiDevice container) {
		super(container);
		this.setClientObject(briLine);
	}

	protected boolean fetchObjects() {
		return true;
	}

	public Object copy() {
		MultiBRILine newBRI = new MultiBRILine(container);
		newBRI.briLine = (BRILine) briLine.clone(newBRI);
		newBRI.setClientObject(newBRI.briLine);
		return newBRI.copy(this);
	}

	public ConfigObject getConfigObject(Device device) {
		// Callers always get null, so there is no device-specific BRILine to pair with this
		// object.
		return null;
	}
}
