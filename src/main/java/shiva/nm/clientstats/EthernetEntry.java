package shiva.nm.clientstats;

import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;

public class EthernetEntry extends StatsObject {

	/** Creates a new EthernetEntry object,
	 *  and associates it with the specified statsable stats ComplexObject.
	 */
   public EthernetEntry(Statsable device) {
		super(device);
	}

	/** Returns the name of the EthernetEntry component.
	 */
	public String getIdent() {
		// Constant ident, so every EthernetEntry object reports the same name.
		return "EthernetEntry";
	}
}
