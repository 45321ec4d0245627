package shiva.nm.clientstats;

import shiva.nm.core.StatsList;
import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;
import shiva.nm.utilities.Trace;

public class DSX1ConfigTable extends StatsList {

	/** Creates a new DSX1ConfigTable object,
	 *  and associates it with the specified statsable stats ComplexObject.
	 */
   public DSX1ConfigTable(Statsable device) {
		super(device);
	}

	/** Tests to see if the specified StatsObject is valid for
	 *  the list.
	 */
	public boolean isValid(StatsObject entry) {
		if( entry instanceof DSX1ConfigEntry ) {
			return true;
		}
		// Logs each rejected object before refusing it.
		Trace.error(getClass().getName() + "- invalid stats object");
		return false;
	}

	/** Finds entry of StatsList based on ident.
	 *  Returns the entry, if found, otherwise null.
	 */
	public DSX1ConfigEntry findEntry (String ident) {
		for (int i=0; i < size(); i++) {
			// Assumes every element is a DSX1ConfigEntry.
			DSX1ConfigEntry entry = (DSX1ConfigEntry)elementAt(i);
			// All entries share one ident, so "DSX1ConfigEntry" matches the first element and any
			// other string gives null.
			if (entry.getIdent().equals(ident)) return entry;
		}
		return null;
	}
}
