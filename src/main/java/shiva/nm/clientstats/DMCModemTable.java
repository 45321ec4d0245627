package shiva.nm.clientstats;

import shiva.nm.core.StatsList;
import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;
import shiva.nm.utilities.Trace;

public class DMCModemTable extends StatsList {

	/** Creates a new DMCModemTable object,
	 *  and associates it with the specified statsable stats ComplexObject.
	 */
   public DMCModemTable (Statsable device) {
		super(device);
	}

	/** Tests to see if the specified StatsObject is valid for
	 *  the list.
	 */
	public boolean isValid (StatsObject entry) {
		if( entry instanceof DMCModemEntry ) {
			return true;
		}
		// Logs each rejected object before refusing it.
		Trace.error(getClass().getName() + "- invalid stats object");
		return false;
	}

	/** Finds entry of StatsList based on ident.
	 *  Returns the entry, if found, otherwise null.
	 */
	public DMCModemEntry findEntry (String ident) {
		for (int i=0; i < size(); i++) {
			// Assumes every element is a DMCModemEntry.
			DMCModemEntry entry = (DMCModemEntry)elementAt(i);
			// All entries share one ident, so "DMCModemEntry" matches the first element and any
			// other string gives null.
			if (entry.getIdent().equals(ident)) return entry;
		}
		return null;
	}
}
