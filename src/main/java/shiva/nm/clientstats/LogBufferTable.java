/*
 * Holds LogBufferEntry objects and finds one by logBufferSequence, given either as an int or as
 * the ident text that LogBufferEntry builds from that field.
 */
package shiva.nm.clientstats;

import shiva.nm.core.StatsList;
import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;
import shiva.nm.primitives.ConInt;

public class LogBufferTable extends StatsList {


	/**
	 * Constructor
	 * Creates a new instance of LogBufferTable
	 * @param stats The parent Statsable.
	 */
	public LogBufferTable( Statsable stats ) {
		super( stats );
	}


    public boolean isValid( StatsObject obj ) {
    	if (obj instanceof LogBufferEntry) {
    		return true;
    	} else {
    		return false;
    	}
    }


    public LogBufferEntry findEntry( int logSequence ){
	    for( int i = 0; i < size(); i++ ){
    	    LogBufferEntry lbe = (LogBufferEntry)elementAt(i);
    	    if( ((ConInt)lbe.get("logBufferSequence")).getValue() == logSequence )
	                return lbe;
	    }
	    return null;
	}

	/**
	 * The ident is the sequence value's string form, so sequence 42 is found with "42"; the first
	 * match wins, otherwise null.
	 */
	public LogBufferEntry findEntry(String ident) {
		for (int i = 0; i < size(); i++) {
			LogBufferEntry lse = (LogBufferEntry) elementAt(i);

			if (lse.getIdent().equals(ident)) return lse;
		}

		return null;
	}

}
