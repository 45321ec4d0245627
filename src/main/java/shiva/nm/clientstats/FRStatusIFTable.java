/*
 * Keeps FRStatStatusTable entries and finds one by its frStatSlot and frStatLine values; isValid
 * admits only that type, which the casts in findEntry rely on.
 */
package shiva.nm.clientstats;

import shiva.nm.core.StatsList;
import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;
import shiva.nm.primitives.ConInt;

/**
 *	Table of frame relay status entries, looked up by slot and line.
 *
 */
public class FRStatusIFTable extends StatsList {

    public FRStatusIFTable( Statsable container ) {
	super( container );
    }

    public boolean isValid( StatsObject obj ) {
	if ( obj instanceof FRStatStatusTable ) {
	    return true;
	} else {
	    return false;
	}
    }

    public FRStatStatusTable findEntry( int slot, int line ) {
	for ( int i = 0; i < size(); i++ ) {
	    FRStatStatusTable el = (FRStatStatusTable)elementAt( i );
	    if ( (( ConInt ) el.get( "frStatSlot" )).getValue() == slot
			&& (( ConInt ) el.get( "frStatLine" )).getValue() == line ) {
		return el;
	    }
	}
	return null;
    }


}
