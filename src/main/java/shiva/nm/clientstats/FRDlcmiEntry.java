package shiva.nm.clientstats;

import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;

public class FRDlcmiEntry extends StatsObject {

	/** Creates a new FRDlcmiEntry object,
	 *  and associates it with the specified statsable stats ComplexObject.
	 */
   public FRDlcmiEntry(Statsable device) {
		super(device);
	}

	/** Returns the name of the FRDlcmiEntry component.
	 */
	public String getIdent() {
		// Ident is the text of frDlcmiIfIndex; it throws if that field is absent.
		return get("frDlcmiIfIndex").toString();
	}
}
