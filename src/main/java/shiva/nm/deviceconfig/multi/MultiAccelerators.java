/*
 * Wraps an Accelerators client object for a multi-device configuration, and copies it by cloning
 * that object onto a new wrapper on the same container.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.Accelerators;
import shiva.nm.core.Configurable;
import shiva.nm.device.MultiDevice;

public class MultiAccelerators extends MultiConfigObjects implements Configurable {

	public MultiAccelerators(MultiDevice container) {
		super(container);
		// The field initializer below runs after super() returns and before this body, so
		// accelerators is already built when it is passed here.
		setClientObject(accelerators);
	}

	private Accelerators accelerators = new Accelerators(this);

	public Object copy() {
		MultiAccelerators newObj = new MultiAccelerators(container);
		newObj.accelerators = (Accelerators) accelerators.clone(newObj);
		newObj.setClientObject(newObj.accelerators);
		return newObj.copy(this);
	}
}
