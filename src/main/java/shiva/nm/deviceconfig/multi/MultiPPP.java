/*
 * Wraps a PPP client object for a MultiDevice; copy clones it onto a new sibling sharing the
 * container, then defers to the inherited copy overload with this as source.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.PPP;
import shiva.nm.core.Configurable;
import shiva.nm.device.MultiDevice;

public class MultiPPP extends MultiConfigObjects implements Configurable {
	public MultiPPP(MultiDevice container) {
		super(container);
		setClientObject(ppp);
	}
	private PPP ppp = new PPP(this);
	public Object copy(){
		MultiPPP newObj = new MultiPPP(super.container);
		newObj.ppp = (PPP)this.ppp.clone(newObj);
		newObj.setClientObject(newObj.ppp);
		return newObj.copy(this);
	}	
}
