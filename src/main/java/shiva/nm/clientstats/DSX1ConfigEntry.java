package shiva.nm.clientstats;

import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;

public class DSX1ConfigEntry extends StatsObject {

	/** Creates a new DSX1ConfigEntry object,
	 *  and associates it with the specified statsable stats ComplexObject.
	 */
   public DSX1ConfigEntry(Statsable device) {
		super(device);
	}

	/** Returns the name of the DSX1ConfigEntry component.
	 */
	public String getIdent() {
		return get("dsx1LineIndex").toString();
	}
}
