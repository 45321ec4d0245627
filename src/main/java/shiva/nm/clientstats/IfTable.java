/*
 * Holds IfEntry objects and looks them up either singly by integer ifIndex or as a group by
 * interface type. isValid admits only IfEntry, which the casts in both lookups rely on.
 */
package shiva.nm.clientstats;

import java.util.Vector;

import shiva.nm.core.StatsList;
import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.primitives.lras.IfTypes;

/**
 *
 * 	This class represents the table of device interface entries.
 *
 */
public class IfTable extends StatsList {

    ////////////////////////////////////////////////////////////////////////////////////
    //	Constructor

    /**
    *
    *	Constructor
    *	<i> Creates a new instance of IfTable</i>
    *
    * @param stats Reference to the parent Statsable
    */

    public IfTable( Statsable stats ) {
        super( stats );
    }

    public boolean isValid( StatsObject obj ) {
    	if( obj instanceof IfEntry )
    		return true;
    	else
    		return false;
    }

    public IfEntry findEntry( int ifIndex ){
	    for( int i = 0; i < size(); i++ ){
    	    IfEntry ie = (IfEntry)elementAt(i);
    	    if( ((ConInt)ie.get("ifIndex")).getValue() == ifIndex )
	                return ie;
	    }
	    return null;
	}

	/**
	 * Types are compared by their ConStringTable index rather than by identity, so any type
	 * instance with the same index matches; an empty Vector means no interface has that type.
	 */
	public Vector findType( IfTypes type ) {
		Vector result = new Vector();
		for ( int i = 0; i < size(); i++ ) {
			IfEntry ie = (IfEntry)elementAt( i );
			if( ((ConStringTable)ie.get("ifType")).getIndex() == ( (ConStringTable)type ).getIndex() )
				result.addElement( ie );
		}
		return result;

	}

}
