/*
 * Wraps the FRCircuitGroupList for a multi-device container. copy clones the list onto a new
 * wrapper, and newEntry returns the client object of a new MultiFRCircuitGroup.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.FRCircuitGroupList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.device.MultiDevice;

public class MultiFRCircuitGroupList extends MultiConfigLists implements ConfigListable {
	public MultiFRCircuitGroupList (MultiDevice _container) {
		super (_container);
		setClientObject (frCircuitGroupList);
	}

	private FRCircuitGroupList frCircuitGroupList = new FRCircuitGroupList (this);
	
	public Object copy () {
		MultiFRCircuitGroupList newfrCGL = new MultiFRCircuitGroupList (container);
		newfrCGL.frCircuitGroupList = (FRCircuitGroupList)frCircuitGroupList.clone (newfrCGL);
		newfrCGL.setClientObject (newfrCGL.frCircuitGroupList);
		return newfrCGL.copy (this);
	}
	public ConfigObject newEntry () {
		// Each new group comes with its own IP object, remote address list and circuit list,
		// already attached by the MultiFRCircuitGroup constructor.
		return (ConfigObject) (new MultiFRCircuitGroup (container)).getClientObject ();
	}
}
