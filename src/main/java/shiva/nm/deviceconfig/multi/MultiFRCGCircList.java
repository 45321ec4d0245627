/*
 * Wraps the FRCGCircList for a multi-device container. newEntry makes each circuit entry from a
 * new MultiFRCGCircEntry, so every entry starts with a default Number. fetchObjects returns true
 * and getConfigObject returns null.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.FRCGCircList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;

public class MultiFRCGCircList extends MultiConfigLists implements ConfigListable {
	public MultiFRCGCircList (MultiDevice _container) {
		super (_container);
		setClientObject (frCGCircList);
	}

	private FRCGCircList frCGCircList = new FRCGCircList (this);
	protected boolean fetchObjects () {
		return true;
	}

	public ConfigObject getConfigObject (Device dev) {
		return null;
	}
	
	public Object copy () {
		MultiFRCGCircList newfrCGL = new MultiFRCGCircList (container);
		newfrCGL.frCGCircList = (FRCGCircList)frCGCircList.clone (newfrCGL);
		newfrCGL.setClientObject (newfrCGL.frCGCircList);
		// newfrCGL now exposes the cloned list, and the inherited copy overload then gets this as
		// its source.
		return newfrCGL.copy (this);
	}

	public ConfigObject newEntry () {
		return (ConfigObject) (new MultiFRCGCircEntry (container)).getClientObject ();
	}
}
