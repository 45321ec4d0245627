/*
 * Wraps the FRCircuitList for a multi-device container. newEntry builds each circuit from a new
 * MultiFRCircuit on the same container, and copy clones the list onto a new wrapper before passing
 * this to the inherited copy overload.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.FRCircuitList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.device.MultiDevice;

public class MultiFRCircuitList extends MultiConfigLists implements ConfigListable {
	public MultiFRCircuitList (MultiDevice _container) {
		super (_container);
		setClientObject (frCircuitList);
	}

	private FRCircuitList frCircuitList = new FRCircuitList (this);
	public Object copy () {
		MultiFRCircuitList newFCL = new MultiFRCircuitList (container);
		newFCL.frCircuitList = (FRCircuitList)frCircuitList.clone (newFCL);
		newFCL.setClientObject (newFCL.frCircuitList);
		return newFCL.copy (this);
	}
	public ConfigObject newEntry () {
		// The cast throws ClassCastException if MultiFRCircuit's client object is not a
		// ConfigObject.
		return (ConfigObject) (new MultiFRCircuit (container)).getClientObject ();
	}
}
