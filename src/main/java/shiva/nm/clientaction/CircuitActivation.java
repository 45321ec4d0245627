/*
 * Action object naming one ISDN circuit entry and whether it is to be activated, both set by the
 * caller before use.
 */
package shiva.nm.clientaction;

import shiva.nm.clientstats.ISDNCircuitEntry;
import shiva.nm.core.ActionObject;
import shiva.nm.core.Actionable;

public class CircuitActivation extends ActionObject {

	protected ISDNCircuitEntry circuit;
	/**
	 * isActivate returns false until setActivate(true) is called.
	 */
	protected boolean activate;

	public CircuitActivation(Actionable container) {
		super(container);
	}

	public void setCircuit(ISDNCircuitEntry val) {
		circuit = val;
	}

	public ISDNCircuitEntry getCircuit() {
		return circuit;
	}

	public void setActivate(boolean val) {
		activate = val;
	}

	public boolean isActivate() {
		return activate;
	}

	/**
	 * Adds the circuit and the activate flag to the base class text.
	 */
	public String toString() {
		return super.toString() +
		"\n circuit=" + getCircuit() + "\n activate=" + isActivate();
	}
}
