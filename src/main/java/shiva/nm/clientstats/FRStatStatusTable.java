package shiva.nm.clientstats;

import shiva.nm.core.StatsList;
import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;
import shiva.nm.primitives.ConInt;

/** A stats object that contains a table of fr (also called statistics) status entries.
*/
public class FRStatStatusTable extends StatsList {

	/** Creates a new FRStatStatusTable object, and associates it with
	 *  the specified statsable stats ComplexObject.
	 */
   public FRStatStatusTable(Statsable device) {
		super(device);
	}

	/** Tests to see if the specified StatsObject is valid for
	 *  the list.
	 */
	public boolean isValid(StatsObject entry) {
		if( entry instanceof FRStatStatusEntry ) {
			return true;
		}
		return false;
	}

	/** Finds the entry of StatsList based on dlci and returns the FRStatStatusEntry,
	 *  if found, otherwise null.
	 */
	public FRStatStatusEntry findEntry(int DLCI) {
		for (int i=0; i<size(); i++) {
			FRStatStatusEntry cirs = (FRStatStatusEntry)elementAt(i);
			// Matches on DLCI alone; the first entry with that DLCI wins.
			if (((ConInt)cirs.get("frStatusDLCI")).getValue()==DLCI) {
				return cirs;
			}
		}
		return null;
	}

	/*
	 *  It is the table ident that creates the individual circuit status entries.
	 * Therefore should have the formatting function here.
	 */
	public String getIdent () {
		char ident = (char)(((ConInt)get("frStatSlot")).getValue()+'A'-1);
		char identLine = (char)(((ConInt)get("frStatLine")).getValue()+'A'-1);
		String ID = ident+""+identLine;
		return ID;
	}

	/** Returns the formatted name of the FR status table component.
	 */
	public String getFullName () {
		String name = "Slot " + get("frStatSlot").toString() + ", Line "+ get("frStatLine").toString();
		return name;
	}
}
