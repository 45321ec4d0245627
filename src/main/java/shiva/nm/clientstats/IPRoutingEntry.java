package shiva.nm.clientstats;

import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;

/**
 *
 *	Maintains properties and methods associated with an IP Routing Table entry.
 *
 */

public class IPRoutingEntry extends StatsObject {

	////////////////////////////////////////////////////////////////////////////////////
	//	Constructors

	/**
	 *
	 *	Constructor
	 * @param stats The parent Statsable.
	 * Creates a new instance of IPRoutingEntry
	 */

	public IPRoutingEntry( Statsable stats ) {
	    super( stats );
	}

	////////////////////////////////////////////////////////////////////////////////////
	//	Methods

    /**
     * This method is used to name each entry.
     * @return The node name.
     */
    public String getIdent() {
		// Every routing entry gives the same ident. IPRoutingTable.findEntry therefore returns the
		// first entry for "IPRoutingEntry" and null for anything else.
		return "IPRoutingEntry";
	}

}
