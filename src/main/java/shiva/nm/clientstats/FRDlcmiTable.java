package shiva.nm.clientstats;

import shiva.nm.core.StatsList;
import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;
import shiva.nm.primitives.ConInt;

public class FRDlcmiTable extends StatsList {

	/** Creates a new FRDlcmiTable object,
	 *  and associates it with the specified statsable stats ComplexObject.
	 */
   public FRDlcmiTable(Statsable device) {
		super(device);
	}

	/** Tests to see if the specified StatsObject is valid for
	 *  the list.
	 */
	public boolean isValid(StatsObject entry) {
		if( entry instanceof FRDlcmiEntry ) {
			return true;
		}
		return false;
	}

	/** Finds the entry in StatsList based on ifIndex and returns the FRDlcmiEntry,
	 *  if found, otherwise null.
	 */
	public FRDlcmiEntry findEntry (int ifIndex) {
		for (int i=0; i < size() ; i++) {
			FRDlcmiEntry dlcmie = (FRDlcmiEntry)elementAt(i);
			// Assumes every element has a ConInt frDlcmiIfIndex; the first match wins.
			if (((ConInt)dlcmie.get("frDlcmiIfIndex")).getValue() == ifIndex) {
				return dlcmie;
			}
		}
		return null;
	}

}
