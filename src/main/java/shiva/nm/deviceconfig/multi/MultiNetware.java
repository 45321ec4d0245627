/*
 * Wraps a Netware client object for a MultiDevice, and copy produces a same-container sibling
 * holding a clone of it.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.Netware;
import shiva.nm.core.Configurable;
import shiva.nm.device.MultiDevice;

public class MultiNetware extends MultiConfigObjects implements Configurable {
	public MultiNetware(MultiDevice container) {
		super(container);
		setClientObject(netware);
	}
	private Netware netware = new Netware(this);
	public Object copy(){
		MultiNetware newObj = new MultiNetware(super.container);
		// The clone replaces the object the sibling's constructor made, hence the second
		// setClientObject call below.
		newObj.netware = (Netware)this.netware.clone(newObj);
		newObj.setClientObject(newObj.netware);
		return newObj.copy(this);
	}	
}
