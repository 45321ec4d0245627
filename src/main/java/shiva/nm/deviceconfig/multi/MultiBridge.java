/*
 * Wraps a Bridge client object for a multi-device configuration; copy makes a new wrapper on the
 * same container and replaces its fresh Bridge with a clone of this one.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.Bridge;
import shiva.nm.core.Configurable;
import shiva.nm.device.MultiDevice;

public class MultiBridge extends MultiConfigObjects implements Configurable {

	public MultiBridge(MultiDevice container) {
		super(container);
		this.setClientObject(bridge);
	}

	private Bridge bridge = new Bridge(this);

	public Object copy() {
		MultiBridge newObj = new MultiBridge(container);
		newObj.bridge = (Bridge) bridge.clone(newObj);
		newObj.setClientObject(newObj.bridge);
		return newObj.copy(this);
	}

}
