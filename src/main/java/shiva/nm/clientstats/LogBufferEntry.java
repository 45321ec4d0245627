package shiva.nm.clientstats;

import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;

/**
 * This class provides access to the entries of the log buffer table.
 */
public class LogBufferEntry extends StatsObject {


    public LogBufferEntry( Statsable stats ) {
	    super( stats );
	}


    /**
     * This method is used to uniquely name each entry.
     * Here the logBufferSequence value is used as the name.
     * @return The node name.
     */
    public String getIdent() {
		// The entry must hold logBufferSequence, or toString throws.
		return get("logBufferSequence").toString();
	}



}
