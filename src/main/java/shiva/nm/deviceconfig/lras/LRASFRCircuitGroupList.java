/*
 * Wraps the device's list of frame relay circuit groups in an FRCircuitGroupList client object.
 * readFile and writeFile move the list through sections named with the "FRCrtGroup" prefix.
 * newEntry supplies fully built groups, and findFree hands back a free number from the client
 * list. whatsWrongWithEntry checks that a candidate group does not share any circuit number with
 * another group in the list.
 */
package shiva.nm.deviceconfig.lras;

import shiva.nm.clientconfig.FRCGCircEntry;
import shiva.nm.clientconfig.FRCGCircList;
import shiva.nm.clientconfig.FRCircuitGroup;
import shiva.nm.clientconfig.FRCircuitGroupList;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConInt;
import shiva.nm.utilities.Helpers;

// ********************************************************************
// FR Circuit Group List Class
// ********************************************************************
/**
* This class is the SML image of an FR Circuit Group List.
*<p>
* Field Summary:
* <br><br>
* ClientObject frCircuitGroupList
* @see FRCircuitGroup
*/


public class LRASFRCircuitGroupList extends CFDeviceObject implements ConfigListable
{
    public LRASFRCircuitGroupList( Device container )
    {
        super(container);
        setClientObject(frCircuitGroupList);
    }

    /**
    * List which store the FR Circuit Group
    */
    private FRCircuitGroupList frCircuitGroupList = new FRCircuitGroupList(this);

   /** Method included in Configurable interface.
    * Used to write to and read from configuration file
    */
    public boolean readFile(ConfigFile cf)
    {
        return readList(cf, "FRCrtGroup");
    }

    public boolean writeFile(ConfigFile cf)
    {
        return writeList(cf, "FRCrtGroup");
    }

    public Object copy()
    {
        LRASFRCircuitGroupList newfrCGL = new LRASFRCircuitGroupList(device);
        newfrCGL.frCircuitGroupList = (FRCircuitGroupList)frCircuitGroupList.clone(newfrCGL);
        newfrCGL.setClientObject(newfrCGL.frCircuitGroupList);
        return newfrCGL.frCircuitGroupList;
    }

    public ErrorList whatsWrong()
    {
   	// No list-wide checks are made; per-group checks are in whatsWrongWithEntry.
   	return null;
    }

    public ErrorList whatsWrongWithEntry( ConfigObject obj )
    {
        ErrorList errorList   = new ErrorList();
        FRCircuitGroup entryPassedIn = (FRCircuitGroup)obj;
	FRCGCircList circuitsIn = (FRCGCircList)entryPassedIn.get("FRCircuits");

        for (int groupCounter = 0; groupCounter < frCircuitGroupList.size(); groupCounter++)
        {
            FRCircuitGroup existingEntry = (FRCircuitGroup)frCircuitGroupList.elementAt(groupCounter);
	    FRCGCircList existingCircuits = (FRCGCircList)existingEntry.get("FRCircuits");
	    // A group with the same Number as the candidate is skipped, so an entry being edited is
	    // not compared with itself.
	    if (((ConInt)entryPassedIn.get("Number")).getValue() != ((ConInt)existingEntry.get("Number")).getValue())
	        for (int circuitCounterIn = 0; circuitCounterIn < circuitsIn.size(); circuitCounterIn++)
	        {
	            FRCGCircEntry circuitToCheck = (FRCGCircEntry)circuitsIn.elementAt(circuitCounterIn);
                    for (int existingCircuitCounter = 0; existingCircuitCounter < existingCircuits.size(); existingCircuitCounter++ )
		    {
                        FRCGCircEntry existingCircuit = (FRCGCircEntry)existingCircuits.elementAt(existingCircuitCounter);
			// Each matching pair adds its own error; for example, circuits 3 and 5 in the
			// candidate, with group 2 holding 5, give one message naming circuit 5 and group 2.
			if (((ConInt)circuitToCheck.get("Number")).getValue() == ((ConInt)existingCircuit.get("Number")).getValue())
			    Helpers.addError(errorList,device,"IDS_Circuit%1IsAlsoInGroup%2",((ConInt)circuitToCheck.get("Number")).toString(),((ConInt)existingEntry.get("Number")).toString());
		    }
		}
        }

	// Returns null when no circuit is shared.
	return (errorList.size() == 0)? null: errorList;
    }

    public ConfigObject newEntry()
    {
        // Builds a complete LRASFRCircuitGroup, with its IP object, circuit list and defaults, and
        // returns its client object as the new entry.
        return (ConfigObject)(new LRASFRCircuitGroup(device).getClientObject());
    }

    public int findFree()
    {           // call helper method
         // The free number comes from the client list's findFreeHelper.
         return frCircuitGroupList.findFreeHelper();
    }

};
