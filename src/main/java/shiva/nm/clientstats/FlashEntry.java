/*
 * Stats node whose ident is the same fixed string for every instance.
 */
package shiva.nm.clientstats;

import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;

public class FlashEntry extends StatsObject {

	public FlashEntry( Statsable stats ) {
        super( stats );
	}


    public String getIdent() {

        return "NoUniqueID";

    }


}
