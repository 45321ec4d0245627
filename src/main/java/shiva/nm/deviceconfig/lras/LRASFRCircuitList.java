/*
 * Wraps the client frame relay circuit list for a device, reads and writes it as repeated
 * "FRCircuit" entries, and validates it. The constructor registers the wrapped list as the client
 * object. copy clones that list onto a fresh wrapper. whatsWrong checks limits over the whole
 * list, whatsWrongWithEntry checks one candidate against the entries already held, and newEntry
 * and findFree supply new items.
 */
package shiva.nm.deviceconfig.lras;

import shiva.nm.clientconfig.FRCircuit;
import shiva.nm.clientconfig.FRCircuitList;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.DeviceObject;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConInt;
import shiva.nm.utilities.Helpers;

public class LRASFRCircuitList
	extends CFDeviceObject
	implements ConfigListable
{
	public LRASFRCircuitList(Device p)
	{
		super(p);
		// The field initializer for m_FRCircuitList runs right after super(p) returns, so the list
		// already exists when it is registered here.
		setClientObject (m_FRCircuitList);
	}
//	use the one in ClientConfig
	private FRCircuitList 		m_FRCircuitList = new FRCircuitList (this);

	// read the FRCircuits from the config file
	public boolean readFile (ConfigFile cf) {	return readList (cf, "FRCircuit");    }

	// write the FRCircuits to the config file
	public boolean writeFile (ConfigFile cf) {   return writeList (cf, "FRCircuit");  }

	public Object copy()
	{
		LRASFRCircuitList newFCL = new LRASFRCircuitList(device);
		// The clone is given the new wrapper as its owner, and it replaces the list that the new
		// wrapper's constructor built.
		newFCL.m_FRCircuitList = (FRCircuitList)(((ConfigObject)m_FRCircuitList).clone(newFCL));
		// Re-registering is needed because the constructor registered the list it created, not
		// this clone; the method returns the cloned client list rather than the wrapper.
		newFCL.setClientObject (newFCL.m_FRCircuitList);
		return newFCL.m_FRCircuitList;
	}

	/**
	 * Returns null when nothing is wrong. Each interface whose count goes past 80 adds an error
	 * for every further circuit, so 83 circuits on interface 1 give three IDS_TooManyCircuitsIf
	 * errors.
	 */
	public ErrorList whatsWrong ()
    {
		ErrorList errorList = new ErrorList();
		int totalCount = 0;
		int count[] = null;
		for (int i = 0; i < m_FRCircuitList.size(); i++)
		{
			// The 161st circuit adds IDS_TooManyCircuitsOverall once and ends the scan, so the
			// later entries get no per-interface check.
			if (++totalCount > 160)
			{
				Helpers.addError (errorList, device, "IDS_TooManyCircuitsOverall", "160");
				break;
			}
			FRCircuit frc = (FRCircuit)m_FRCircuitList.elementAt(i);
			ConInt frInterface = (ConInt)frc.get ("FRInterface");
			// The counter array is sized from the first circuit's FRInterface upper limit, so
			// interface values are taken to lie between 0 and that limit; an empty list never
			// builds it.
			if (count == null)
				count = new int[frInterface.getLimits().high + 1];
			if (++count[frInterface.getValue()] > 80)
				Helpers.addError (errorList, device, "IDS_TooManyCircuitsIf", "80", frInterface.toString());
		}
		return (errorList.size() == 0 ? null : errorList);
	}

	public ErrorList whatsWrongWithEntry (ConfigObject entry)
    {
		ErrorList errorList = new ErrorList();

		FRCircuit obj = (FRCircuit) entry;
		int getNumber = ((ConInt) obj.get("Number")).getValue();
		int getDLCI = ((ConInt) obj.get("DLCI")).getValue();
		ConInt ci = (ConInt) obj.get("FRInterface");
	    int gFRInterface = ci.getValue();
		// An unassigned interface ends the check at once, so DLCI clashes are not reported until
		// an interface is chosen.
		if (ci.isAssigned() == false)
		{
			Helpers.addError (errorList, device,  "IDS_InterfaceIsNotSet");
			return errorList;
		}

		for (int i = 0; i < m_FRCircuitList.size(); i++)
		{
			FRCircuit erFCL = (FRCircuit) m_FRCircuitList.elementAt(i);

			int getErNumber = ((ConInt) erFCL.get("Number")).getValue();
			int getErDLCI = ((ConInt) erFCL.get("DLCI")).getValue();
			int gErFRInterface = ((ConInt) erFCL.get("FRInterface")).getValue();
			// An entry with the same Number counts as the candidate itself. For example, candidate
			// Number 3, DLCI 100 on interface 1 against existing Number 5, DLCI 100 on interface 1
			// gives IDS_DuplicateDlci, and the scan stops at the first clash.
			if (getNumber != getErNumber && getDLCI == getErDLCI && gFRInterface == gErFRInterface)
			{
				Helpers.addError (errorList, device,  "IDS_DuplicateDlci");
				break;
			}
		}
		return (errorList.size() == 0 ? null : errorList);
	}

	/**
	 * Builds a device-side circuit wrapper and hands back its client object, so new entries start
	 * from that wrapper's setup.
	 */
	public ConfigObject newEntry() { return (ConfigObject) ((DeviceObject) new LRASFRCircuit(device)).getClientObject(); }

	public int findFree() { return m_FRCircuitList.findFreeHelper();	}

}
