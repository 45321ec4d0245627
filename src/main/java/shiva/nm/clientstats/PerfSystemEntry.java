package shiva.nm.clientstats;

import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;

/**
 * This class will provide public access to the performance system entries.
 */
public class PerfSystemEntry extends StatsObject {

	public PerfSystemEntry( Statsable stats ) {
		super( stats );
	}

	/**
	 * This method is used to uniquely name each entry.
	 * Here the perfSystemInterval is appended to "PerfSystemEntry: "
	 * @return The node name.
	 */
	public String getIdent() {
		// A lookup must pass the whole prefixed string. A missing interval gives "PerfSystemEntry:
		// null".
		return "PerfSystemEntry: " + get("perfSystemInterval");
	}
}
