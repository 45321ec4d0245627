/*
 * Wraps one FRCircuitGroup and builds its nested parts: an IP sub-object under "IP" and a circuit
 * list under "FRCircuits", each from its own wrapper on the same container. copy clones the group
 * onto a new wrapper, and getConfigObject asks the device's "FRCircuitGroupList" list for a new
 * entry.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.FRCircuitGroup;
import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;

public class MultiFRCircuitGroup extends MultiConfigObjects implements Configurable {
	public MultiFRCircuitGroup (MultiDevice _container) {
		super (_container);
		setClientObject (frCircuitGroup);
		// This constructor builds three more wrappers: the IP wrapper, the remote address list
		// that the IP wrapper's own constructor makes, and the circuit list below.
		MultiFRCctGroupIP ip = new MultiFRCctGroupIP (_container);
		frCircuitGroup.set ("IP", ip.getClientObject());
		MultiFRCGCircList frCircuits = new MultiFRCGCircList (_container);
		frCircuitGroup.set ("FRCircuits", frCircuits.getClientObject ());
	}

	private FRCircuitGroup frCircuitGroup = new FRCircuitGroup (this);

	public Object copy () {
		// The nested IP and circuit-list objects built by this constructor belong to the fresh
		// group, which the clone then replaces.
		MultiFRCircuitGroup newFRCG = new MultiFRCircuitGroup (container);
		newFRCG.frCircuitGroup = (FRCircuitGroup)frCircuitGroup.clone (newFRCG);
		newFRCG.setClientObject (newFRCG.frCircuitGroup);
		return newFRCG.copy (this);
	}
	public ConfigObject getConfigObject (Device dev) {
		return ((ConfigList)dev.get ("FRCircuitGroupList")).newEntry ();
	}
}
