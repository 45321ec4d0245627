package shiva.nm.clientstats;

import shiva.nm.core.StatsList;
import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;

public class AtPortTable extends StatsList {

	/** Creates a new AtPortTable object,
	 *  and associates it with the specified statsable stats ComplexObject.
	 */
   public AtPortTable (Statsable device) {
		super(device);
	}

	/** Tests to see if the specified StatsObject is valid for
	 *  the list.
	 */
	public boolean isValid(StatsObject entry) {
		// Accepts AtPortEntry and its subclasses only; the rejection is not logged.
		if( entry instanceof AtPortEntry ) {
			return true;
		}
		return false;
	}
}
