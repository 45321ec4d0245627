/*
 * Holds IPAddressEntry objects keyed by their ipAdEntAddr value and finds one either from an
 * IPAddress object or from its text form. Both lookups compare the string forms of the addresses
 * without regard to case and return the first match, or null.
 */
package shiva.nm.clientstats;

import shiva.nm.core.StatsList;
import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;
import shiva.nm.primitives.IPAddress;

/**
 *
 * 	This class represents the table of IP address entries.
 *
 */
public class IPAddressTable extends StatsList {

    ////////////////////////////////////////////////////////////////////////////////////
    //	Constructor

    /**
    *
    *	Constructor
    *	<i> Creates a new instance of IPAddressTable</i>
    *
    * @param stats Reference to the parent Statsable
    */

    public IPAddressTable( Statsable stats ) {
        super( stats );
    }

    public boolean isValid( StatsObject obj ) {
    	if (obj instanceof IPAddressEntry) {
    		return true;
    	} else {
    		return false;
    	}
    }

	public IPAddressEntry findEntry(IPAddress addr) {
		int i = 0;

		for (i = 0; i < size(); i++) {
			IPAddressEntry ipEntry = (IPAddressEntry) elementAt(i);

			// An identical reference matches at once, including when both are null; otherwise both
			// must be non-null before their strings are compared.
			if (ipEntry.get("ipAdEntAddr") == addr
					|| (addr != null && ipEntry.get("ipAdEntAddr") != null
						&& ipEntry.get("ipAdEntAddr").toString().equalsIgnoreCase(addr.toString())))
				return ipEntry;
		}

		return null;
	}


	public IPAddressEntry findEntry(String addr) {
		int i = 0;

		for (i = 0; i < size(); i++) {
			IPAddressEntry ipEntry = (IPAddressEntry) elementAt(i);

			// The stored ipAdEntAddr must be an IPAddress, as the cast requires.
			if (((IPAddress) (ipEntry.get("ipAdEntAddr"))).toString().equalsIgnoreCase(addr))
				return ipEntry;
		}

		return null;
	}

 }
