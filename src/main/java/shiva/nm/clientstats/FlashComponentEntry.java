/*
 * Stats node that names itself by its flashComponentName and flashComponentFileName joined with a
 * dot.
 */
package shiva.nm.clientstats;

import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;

public class FlashComponentEntry extends StatsObject {

	public FlashComponentEntry( Statsable stats ) {
        super( stats );
	}


    public String getIdent() {

        return get("flashComponentName") + "." + get("flashComponentFileName");

    }


}
