package shiva.nm.clientstats;

import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;

/**
 *  This class provides access to the NetWare device interface entries.
 *
 */

public class NWIfEntry extends StatsObject
{


    public NWIfEntry( Statsable stats ) {
        super( stats );
    }

   	/**
   	 * This method is used to uniquely name each entry.
   	 * Here the nwifIndex value is used as the name.
   	 * @return The node name.
   	 */
   	public String getIdent() {
   		// The entry must hold nwifIndex, or toString throws.
   		return get("nwifIndex").toString();
   	}


}
