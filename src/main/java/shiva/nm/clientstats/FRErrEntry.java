package shiva.nm.clientstats;

import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;

public class FRErrEntry extends StatsObject {

	/** Creates a new FRErrEntry object,
	 *  and associates it with the specified statsable stats ComplexObject.
	 */
   public FRErrEntry(Statsable device) {
		super(device);
	}

	/** Returns the name of the FRErrEntry component.
	 */
	public String getIdent() {
		// Ident is the text of frErrIfIndex; it throws if that field is absent.
		return get("frErrIfIndex").toString();
	}
}
