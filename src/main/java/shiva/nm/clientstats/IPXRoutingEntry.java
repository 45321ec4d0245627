package shiva.nm.clientstats;

import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;

/**
 *
 *	Maintains properties and methods associated with an IPX Routing Table entry.
 *
 */

public class IPXRoutingEntry extends StatsObject {

	////////////////////////////////////////////////////////////////////////////////////
	//	Constructors

	/**
	 *
	 *	Constructor
	 * @param stats The parent Statsable.
	 * Creates a new instance of IPXRoutingEntry
	 */

	public IPXRoutingEntry( Statsable stats ) {
	    super( stats );
    }

	////////////////////////////////////////////////////////////////////////////////////
	//	Methods

    /**
     * This method is used to name each entry.
     * @return The node name.
     */
    public String getIdent() {
		// Every IPX routing entry gives the same ident. IPXRoutingTable.findEntry therefore
		// returns the first entry for "IPXRoutingEntry" and null for anything else.
		return "IPXRoutingEntry";
	}


}
