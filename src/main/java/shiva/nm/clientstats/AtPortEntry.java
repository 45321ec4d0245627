package shiva.nm.clientstats;

import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;

public class AtPortEntry extends StatsObject {

	/** Creates a new AtPortEntry object,
	 *  and associates it with the specified statsable stats ComplexObject.
	 */
   public AtPortEntry(Statsable device) {
		super(device);
	}

	/** Returns the name of the AtPortEntry component.
	 */
	public String getIdent () {
		// Ident is the text of atportIndex; it throws if that field is absent.
		return get("atportIndex").toString();
	}
}
