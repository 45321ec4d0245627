/*
 * Holds PerfSystemEntry objects, tracing an error for any other object offered, and finds an entry
 * by its ident.
 */
package shiva.nm.clientstats;

import shiva.nm.core.StatsList;
import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;
import shiva.nm.utilities.Trace;

/**
 *
 *	This class represents a table of performance system entries.
 *
 */
public class PerfSystemTable extends StatsList {
	public PerfSystemTable( Statsable stats ) {
	    super( stats );
	}

	public boolean isValid( StatsObject obj ) {
		if (obj instanceof PerfSystemEntry) {
			return true;
		} else {
			Trace.error(getClass().getName() + "- invalid stats object");
			return false;
		}
	}

	/**
	 * Idents have the form "PerfSystemEntry: " plus perfSystemInterval, so interval 5 is found
	 * with "PerfSystemEntry: 5".
	 */
	public PerfSystemEntry findEntry(String ident) {
		for (int i = 0; i < size(); i++) {
			PerfSystemEntry e = (PerfSystemEntry)elementAt(i);
			if (e.getIdent().equals(ident)) return e;
		}
		return null;
	}
}
