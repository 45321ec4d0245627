/*
 * Wraps the FRCctGroupIP object of a circuit group and attaches a new remote address list to its
 * "RemoteAddress" key when built. fetchObjects returns true, getConfigObject returns null, and
 * copy puts a clone in place of the new wrapper's own object.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.FRCctGroupIP;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;

public class MultiFRCctGroupIP extends MultiConfigObjects implements Configurable {
	public MultiFRCctGroupIP (MultiDevice _container) {
		super (_container);
		setClientObject (frCctGroupIP);
		MultiFRCGIPRemAddrList remAddresses = new MultiFRCGIPRemAddrList (_container);
		// The list wrapper shares this wrapper's container. Only its client object is stored, and
		// no field holds the wrapper itself.
		frCctGroupIP.set ("RemoteAddress", remAddresses.getClientObject());
	}

	private FRCctGroupIP frCctGroupIP = new FRCctGroupIP (this);
	protected boolean fetchObjects () {
		return true;
	}
	
	public Object copy () {
		MultiFRCctGroupIP newGroup = new MultiFRCctGroupIP (container);
		newGroup.frCctGroupIP = (FRCctGroupIP)frCctGroupIP.clone (newGroup);
		newGroup.setClientObject (newGroup.frCctGroupIP);
		return newGroup.copy (this);
	}
	public ConfigObject getConfigObject (Device dev) {
		return null;
	}
}
