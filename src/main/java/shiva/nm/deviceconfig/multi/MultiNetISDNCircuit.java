/*
 * Makes a NetISDNCircuit the client object of a multi device's circuit, which the inherited read
 * and write merge with the members' circuits.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.NetISDNCircuit;
import shiva.nm.core.Configurable;
import shiva.nm.device.MultiDevice;

/*
 * A network ISDN circuit (entry of MultiNetISDNCircuitList) of a multi device.
 */
public class MultiNetISDNCircuit extends MultiConfigObjects implements Configurable {
	private NetISDNCircuit circuit = new NetISDNCircuit(this);

	public MultiNetISDNCircuit(MultiDevice container) {
		super(container);
		setClientObject(circuit);
	}

	public Object copy() {
		MultiNetISDNCircuit n = new MultiNetISDNCircuit(container);
		n.circuit = (NetISDNCircuit)circuit.clone(n);
		n.setClientObject(n.circuit);
		// The inherited copy clones the member vectors into n and returns n's client object.
		return n.copy(this);
	}
}
