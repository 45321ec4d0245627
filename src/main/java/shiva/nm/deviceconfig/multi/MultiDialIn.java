/*
 * Wraps a DialIn client object for a multi-device configuration and stores the DialInIPX client
 * object of a new MultiDialInIPX under the IPX key.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.DialIn;
import shiva.nm.core.Configurable;
import shiva.nm.device.MultiDevice;

public class MultiDialIn extends MultiConfigObjects implements Configurable {

	public MultiDialIn(MultiDevice container) {
		super(container);
		setClientObject(dialIn);
		MultiDialInIPX ipx = new MultiDialInIPX(container);
		dialIn.set("IPX", ipx.getClientObject());
	}

	private DialIn dialIn = new DialIn(this);

	public Object copy() {
		// The constructor gives the copy its own new IPX child before its DialIn is swapped for
		// the clone.
		MultiDialIn newObj = new MultiDialIn(container);
		newObj.dialIn = (DialIn) dialIn.clone(newObj);
		newObj.setClientObject(newObj.dialIn);
		return newObj.copy(this);
	}

}
