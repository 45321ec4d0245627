package shiva.nm.clientstats;

import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;

public class GetDate extends StatsObject {

	public GetDate( Statsable stats ) {
		super( stats );
	}

	/**
	 * This method is used to uniquely name each entry.
	 */
	public String getIdent() {
		// A fixed ident, so only one such node can be told apart by name.
		return "GetDateTime";
	}
}
