package shiva.nm.clientstats;

import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;

public class DMCModemEntry extends StatsObject {

	/** Creates a new DMCModemEntry object,
	 *  and associates it with the specified statsable stats ComplexObject.
	 */
   public DMCModemEntry (Statsable device) {
		super(device);
	}

	/** Returns the name of the DMCModemEntry component.
	 */
	public String getIdent () {
		return get("dmcModemIfIndex").toString();
	}
}
