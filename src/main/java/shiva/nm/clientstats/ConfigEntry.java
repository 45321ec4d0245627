package shiva.nm.clientstats;

import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;

/** A stats object for configuration data.
* It is derived from StatsObject.
*/
public class ConfigEntry extends StatsObject {

	/** Creates a new ConfigEntry object, and associates it with
	 *  the specified statsable stats ComplexObject.
	 */
   public ConfigEntry(Statsable device) {
		super(device);
	}

	/** Returns the name of the ConfigEntry component.
	 */
	public String getIdent() {
		// Constant ident, so every ConfigEntry object reports the same name.
		return "ConfigEntry";
	}
}
