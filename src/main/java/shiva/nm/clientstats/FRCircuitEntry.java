package shiva.nm.clientstats;

import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;

/** A stats object containing the frame relay circuit parameters.
* It is derived from StatsObject.
*/
public class FRCircuitEntry extends StatsObject {

	/** Creates a new FRCircuitEntry object, and associates it with
	 *  the specified statsable stats ComplexObject.
	 */
   public FRCircuitEntry(Statsable device) {
		super(device);
	}

	/** Returns the name of the FRCircuitEntry component.
	 */
	public String getIdent() {
		// Example: ifIndex 3 and DLCI 16 give "3.16".
		return get("frCircuitIfIndex") + "." + get("frCircuitDlci");
	}

	/** Returns the formatted name of the FRCircuitEntry component.
	 */
	public String getFullName() {
		// Example: DLCI 16 gives "dlci_16".
		return "dlci_"+get("frCircuitDlci");
	}
}
