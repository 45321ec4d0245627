/*
 * Wraps the FRInterfaceList for a multi-device container. newEntry returns the client object of a
 * new MultiFRInterface, so each entry comes with its own WAN interface object, and copy clones the
 * list onto a new wrapper.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.FRInterfaceList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.device.MultiDevice;

public class MultiFRInterfaceList extends MultiConfigLists implements ConfigListable {
	public MultiFRInterfaceList (MultiDevice _container) {
		super (_container);
		setClientObject (frInterfaceList);
	}

	private FRInterfaceList frInterfaceList = new FRInterfaceList (this);
	public Object copy () {
		MultiFRInterfaceList newFIL = new MultiFRInterfaceList (container);
		newFIL.frInterfaceList = (FRInterfaceList)frInterfaceList.clone (newFIL);
		newFIL.setClientObject (newFIL.frInterfaceList);
		// Passes this to the inherited copy overload as the source.
		return newFIL.copy (this);
	}
	public ConfigObject newEntry () {
		return (ConfigObject) (new MultiFRInterface (container)).getClientObject ();
	}
}
