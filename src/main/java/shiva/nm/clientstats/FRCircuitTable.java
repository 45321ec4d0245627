package shiva.nm.clientstats;

import java.util.Vector;

import shiva.nm.core.StatsList;
import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;
import shiva.nm.primitives.ConInt;

/** A stats object.  It is derived from StatsList.
*/
public class FRCircuitTable extends StatsList {

	/** Creates a new FRCircuitTable.  It is derived from StatsList.
	*/
   public FRCircuitTable(Statsable device) {
		super(device);
	}

	/** Tests to see if the specified StatsObject is valid for
	 *  the list.
	 */
	public boolean isValid(StatsObject entry)
	{
		if( entry instanceof FRCircuitEntry )
		{
			return true;
		}
		return false;
	}

	// returns the requested circuit if it is found, otherwise null

	/** Finds entry of StatsList based on ifIndex and dlci.
	 *  Returns the entry, if found, otherwise null.
	 */
	public FRCircuitEntry findEntry (int ifIndex, int dlci) {
		for (int i=0; i<size(); i++) {
			FRCircuitEntry ci = (FRCircuitEntry)elementAt(i);
			// Both fields must be present ConInt values. The first circuit that matches both is
			// returned.
			if (((ConInt)ci.get("frCircuitIfIndex")).getValue() == ifIndex &&
					((ConInt)ci.get("frCircuitDlci")).getValue() == dlci) {
				return ci;
			}
		}
		return null;
	}

	/**
	 * Expects the "ifIndex.dlci" form that getIdent produces, e.g. "3.16".
	 */
	public FRCircuitEntry findEntry(String ifIndexDlci)
	{
		for (int i=0; i<size(); i++)
		{
			FRCircuitEntry ci = (FRCircuitEntry)elementAt(i);
			if( ci.getIdent().equals(ifIndexDlci) )
			{
				return ci;
			}
		}
		return null;
	}

	// returns a vector of FRCircuitEntry's that contain the specified ifIndex

	/** Finds all circuits (i.e. entries) based on ifIndex.
	 *  Returns a vector containing the entries, if found, otherwise an empty vector.
	 */
	public Vector findCircuits (int ifIndex) {
		// create circuits vector
		Vector circuits = new Vector();
		// find circuits associated with required ifIndex
		for (int i=0; i < size(); i++) {
			// get circuit
			FRCircuitEntry ci = (FRCircuitEntry)elementAt(i);
			// extract ifIndex
			if (((ConInt)ci.get("frCircuitIfIndex")).getValue() == ifIndex ) {
				// Keeps table order; the result is an empty vector when no circuit has this
				// ifIndex.
				circuits.addElement(ci);
			}
		}
		return circuits;
	}
}
