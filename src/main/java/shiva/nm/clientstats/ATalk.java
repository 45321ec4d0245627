package shiva.nm.clientstats;

import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;

/** A stats object for AppleTalk.
* It is derived from StatsObject.
*/
public class ATalk extends StatsObject {

	/** Creates a new ATalk object, and associates it with
	 *  the specified statsable stats ComplexObject.
	 */
   public ATalk(Statsable device) {
		super(device);
	}

	/** Returns the name of the ATalk component.
	 */
	public String getIdent() {
		// Constant ident, so every ATalk object reports the same name.
		return "ATalk";
	}
}
