package shiva.nm.clientstats;

import shiva.nm.core.StatsList;
import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;
import shiva.nm.utilities.Trace;

/**
 *
 *	This class is used to represent the table of IPX routing entries.
 *
 */
public class IPXRoutingTable extends StatsList {

	///////////////////////////////////////////////////////////////////////////
	//	Constructors

	/**
	 *
	 *	Constructor
	 * @param stats The parent Statsable.
	 * Creates a new instance of IPXRoutingTable.
	 */

	public IPXRoutingTable( Statsable stats ) {
	    super( stats );
	}

	///////////////////////////////////////////////////////////////////////////
	//	Methods

    public boolean isValid( StatsObject obj ) {
    	if (obj instanceof IPXRoutingEntry) {
    		return true;
    	} else {
    		// Rejected objects are traced, not thrown.
    		Trace.error(getClass().getName() + "- invalid stats object");
    		return false;
    	}
    }

	/**
	 * Find a IPXRoutingEntry in this table associated with a given Ident.
	 * @param ident  The Ident to search for
	 * @return The found IPXRoutingEntry, or null.
	 */
	public IPXRoutingEntry findEntry(String ident) {
		// All entries share one ident, so at most the first entry can be found this way.
		for (int i = 0; i < size(); i++) {
			IPXRoutingEntry e = (IPXRoutingEntry)elementAt(i);
			if (e.getIdent().equals(ident)) return e;
		}

		return null;
	}

}
