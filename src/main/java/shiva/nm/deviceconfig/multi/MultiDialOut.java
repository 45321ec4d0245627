/*
 * Wraps a DialOut client object for a multi-device configuration; copy builds a new wrapper on the
 * same container and replaces its DialOut with a clone bound to it.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.DialOut;
import shiva.nm.core.Configurable;
import shiva.nm.device.MultiDevice;

public class MultiDialOut extends MultiConfigObjects implements Configurable {

	public MultiDialOut(MultiDevice container) {
		super(container);
		this.setClientObject(dialOut);
	}

	private DialOut dialOut = new DialOut(this);

	public Object copy() {
		MultiDialOut newObj = new MultiDialOut(container);
		newObj.dialOut = (DialOut) dialOut.clone(newObj);
		newObj.setClientObject(newObj.dialOut);
		return newObj.copy(this);
	}

}
