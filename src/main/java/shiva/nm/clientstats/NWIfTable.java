package shiva.nm.clientstats;

import shiva.nm.core.StatsList;
import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;

/**
 *
 * 	This class represents the table of NetWare device interface entries.
 *
 */
public class NWIfTable extends StatsList  {

    ////////////////////////////////////////////////////////////////////////////////////
    //	Constructor

    /**
    *
    *	Constructor
    *	<i> Creates a new instance of NWIfTable</i>
    *
    * @param stats Reference to the parent Statsable
    */

    public NWIfTable( Statsable stats ) {
        // Only NWIfEntry rows are accepted. Rejections are not traced and the table offers no
        // lookup.
        super( stats );

    }

    public boolean isValid( StatsObject obj ) {
    	if (obj instanceof NWIfEntry) {
    		return true;
    	} else {
    		return false;
    	}
    }

}
