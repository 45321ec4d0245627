package shiva.nm.clientstats;

import shiva.nm.core.StatsList;
import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;

public class MemoryTable extends StatsList {


	/**
	 * Constructor
	 * Creates a new instance of MemoryTable
	 * @param stats The parent Statsable.
	 */

	public MemoryTable( Statsable stats ) {
		super( stats );
	}


	public boolean isValid( StatsObject obj ) {
		// Rejected objects are not traced. The table has no lookup of its own.
		return obj instanceof MemoryEntry;
	}
}
