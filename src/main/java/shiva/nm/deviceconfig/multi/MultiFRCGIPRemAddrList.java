/*
 * Wraps the FRCGIPRemAddrList that serves as a circuit group's remote address list. newEntry makes
 * each entry from a new MultiFRCGIPRemAddr, so an entry starts with default Address and Dlci
 * fields. fetchObjects returns true and getConfigObject returns null.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.FRCGIPRemAddrList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;

public class MultiFRCGIPRemAddrList extends MultiConfigLists implements ConfigListable {
	public MultiFRCGIPRemAddrList (MultiDevice _container) {
		super (_container);
		setClientObject (frCGIPRemAddrList);
	}

	private FRCGIPRemAddrList frCGIPRemAddrList = new FRCGIPRemAddrList (this);
	protected boolean fetchObjects () {
		return true;
	}

	public Object copy () {
		MultiFRCGIPRemAddrList newfrCGL = new MultiFRCGIPRemAddrList (container);
		newfrCGL.frCGIPRemAddrList = (FRCGIPRemAddrList)frCGIPRemAddrList.clone (newfrCGL);
		newfrCGL.setClientObject (newfrCGL.frCGIPRemAddrList);
		// newfrCGL now exposes the cloned list, and the inherited copy overload gets this as its
		// source.
		return newfrCGL.copy (this);
	}

	public ConfigObject getConfigObject (Device dev) {
		return null;
	}

	public ConfigObject newEntry () {
		return (ConfigObject) (new MultiFRCGIPRemAddr (container)).getClientObject ();
	}
}
