package shiva.nm.clientstats;

import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;

/**
 * This class will provide public access to the memory entries.
 */
public class MemoryEntry extends StatsObject {

    public MemoryEntry( Statsable stats ) {
	    super( stats );

	}

	/**
	 * This method is used to uniquely name each entry.
	 */
	public String getIdent() {
		// A fixed ident, so every memory entry has the same name.
		return "MemoryEntry";
	}
}
