package shiva.nm.clientstats;

import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;

/**
 *
 *	Holds data pertaining to an entry in the IP address table.
 *
 */
public class IPAddressEntry extends StatsObject {

	/**
	 *
	 *	Constructor
	 *	Creates a new instance of IPAddressEntry.
	 * @param stats The parent Statsable.
	 */

	public IPAddressEntry( Statsable stats ) {
	    super( stats );
	}


    /**
     * This method is used to uniquely name each entry.
     * Here the ipAdEntAddr value is used as the name.
     * @return The node name.
     */
    public String getIdent() {
		// The entry must hold ipAdEntAddr before getIdent is called, or toString throws.
		return get("ipAdEntAddr").toString();
	}


}
