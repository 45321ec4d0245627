/*
 * Wraps a DialInIPX client object, used as the IPX part of a dial-in configuration; it has no
 * per-device counterpart.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.DialInIPX;
import shiva.nm.core.Configurable;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;

public class MultiDialInIPX extends MultiConfigObjects implements Configurable {

	public MultiDialInIPX(MultiDevice container) {
		super(container);
		this.setClientObject(dialInIPX);
	}

	private DialInIPX dialInIPX = new DialInIPX(this);

	/**
	 * Reports success without fetching anything.
	 */
	protected boolean fetchObjects() {
		return true;
	}

	public Object copy() {
		MultiDialInIPX newObj = new MultiDialInIPX(container);
		newObj.dialInIPX = (DialInIPX) dialInIPX.clone(newObj);
		newObj.setClientObject(newObj.dialInIPX);
		return newObj.copy(this);
	}

	public shiva.nm.core.ConfigObject getConfigObject(Device device) {
		return null;
	}
}
