package shiva.nm.clientstats;

import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;

/** A stats object containing the status attributes of a fr (also called statistics) status entry.
 *  It is derived from StatsObject.
 */
public class FRStatStatusEntry extends StatsObject {

	/** Creates a new FRStatStatusEntry object, and associates it with
	 *  the specified statsable stats ComplexObject.
	 */
   public FRStatStatusEntry(Statsable device) {
		super(device);
	}

	/** Returns the name of the FRStatStatusEntry component.
	 */
	public String getIdent() {
		// Ident is the text of frStatusDLCI; it throws if that field is absent.
		return get("frStatusDLCI").toString();
	}

	/** Returns the formatted name of the FR status entry component.
	 */
	public String getFullName() {
		// Example: DLCI 16 gives "dlci_16".
		return "dlci_"+getIdent();
	}
}
