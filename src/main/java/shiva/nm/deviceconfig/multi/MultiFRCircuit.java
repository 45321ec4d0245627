/*
 * Wraps one FRCircuit for a multi-device container. copy clones it onto a new wrapper, and
 * getConfigObject asks the device's "FRCircuitList" list for a new entry.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.FRCircuit;
import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;

public class MultiFRCircuit extends MultiConfigObjects implements Configurable {
	public MultiFRCircuit (MultiDevice _container) {
		super (_container);
		setClientObject (frCircuit);
	}

	private FRCircuit frCircuit = new FRCircuit (this);
	public Object copy () {
		MultiFRCircuit newFC = new MultiFRCircuit (container);
		newFC.frCircuit = (FRCircuit)frCircuit.clone (newFC);
		newFC.setClientObject (newFC.frCircuit);
		return newFC.copy (this);
	}
	public ConfigObject getConfigObject (Device dev) {
		// Throws ClassCastException if the device value under "FRCircuitList" is not a ConfigList.
		return ((ConfigList)dev.get ("FRCircuitList")).newEntry ();
	}
}
