package shiva.nm.clientstats;

import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;

public class FRStat extends StatsObject {

	/** Creates a new FRStat object,
	 *  and associates it with the specified statsable stats ComplexObject.
	 */
   public FRStat(Statsable device) {
		super(device);
	}

	/* a simple stats structure, so doesn't need the ident.
	 */
	public String getIdent() {
		// Every FRStat reports the empty ident.
		return "";
	}
}
