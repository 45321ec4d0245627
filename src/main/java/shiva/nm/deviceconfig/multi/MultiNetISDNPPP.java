/*
 * Wraps a NetISDNPPP client object for a MultiDevice; copy yields a sibling on the same container
 * whose client object is a clone bound to that sibling, then defers to the inherited copy
 * overload.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.NetISDNPPP;
import shiva.nm.core.Configurable;
import shiva.nm.device.MultiDevice;

public class MultiNetISDNPPP extends MultiConfigObjects implements Configurable {
	public MultiNetISDNPPP(MultiDevice container) {
		super(container);
		setClientObject(netIsdnPPP);
	}
	private NetISDNPPP netIsdnPPP = new NetISDNPPP(this);
	public Object copy(){
		MultiNetISDNPPP newObj = new MultiNetISDNPPP(super.container);
		newObj.netIsdnPPP = (NetISDNPPP)this.netIsdnPPP.clone(newObj);
		newObj.setClientObject(newObj.netIsdnPPP);
		return newObj.copy(this);
	}	
}
