package shiva.nm.clientstats;

import shiva.nm.core.StatsList;
import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;
import shiva.nm.primitives.ConInt;

public class FRErrTable extends StatsList {

	/** Creates a new FRErrTable object,
	 *  and associates it with the specified statsable stats ComplexObject.
	 */
   public FRErrTable(Statsable device) {
		super(device);
	}

	/** Tests to see if the specified StatsObject is valid for
	 *  the list.
	 */
	public boolean isValid(StatsObject entry) {
		if( entry instanceof FRErrEntry ) {
			return true;
		}
		return false;
	}

	/** Finds the entry of StatsList based on ifIndex and returns the FRErrEntry,
	 *  if found, otherwise null.
	 */
	public FRErrEntry findEntry(int ifIndex) {
		for (int i=0; i < size() ; i++) {
			FRErrEntry erre = (FRErrEntry)elementAt(i);
			// Assumes every element has a ConInt frErrIfIndex; the first match wins.
			if (((ConInt)erre.get("frErrIfIndex")).getValue()==ifIndex) {
				return erre;
			}
		}
		return null;
	}
}
