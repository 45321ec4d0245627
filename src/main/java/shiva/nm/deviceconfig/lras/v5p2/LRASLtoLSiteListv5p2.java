package shiva.nm.deviceconfig.lras.v5p2;

import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.deviceconfig.lras.v4p5p7.LRASLtoLSiteListv4p5p7;

/**
 * This is the class for v5.2+ Site List object used by LRAS.  It extends the v4.5.7
 * version.
 *
 */
public class LRASLtoLSiteListv5p2 extends LRASLtoLSiteListv4p5p7
{

    /*+--------------+*/
    /*| Construction |*/
    /*+--------------+*/
    /**
     * Constructor.
     *
     * @param device Utility data for the object.
     */
    public LRASLtoLSiteListv5p2(Device device)
    {
        super(device);
    }

     /**
     * Constructor used to create a copy.
     *
     * @param device Utility data for the object.
     * @param sourceObject object to clone.
     */
    public LRASLtoLSiteListv5p2(Device device, LRASLtoLSiteListv5p2 sourceObject)
    {
        super(device,sourceObject);
    }
    /*+-----------------+*/
    /*| CFObject method |*/
    /*+-----------------+*/

    /**
     * Reads all config info for this object from a ConfigFile.
     *
     * @param cf A ConfigFile to read from
     * @return success
     */
    public boolean readFile(ConfigFile cf)
    {
        // Reading is unchanged from v4.5.7. The DIRDO data is read by each v5.2 site entry.
        return super.readFile(cf);
    }

    /**
     * Writes all config info to a ConfigFile for this object.
     *
     * @param cf A ConfigFile to write to
     * @return success
     */
    public boolean writeFile(ConfigFile cf)
    {
        return super.writeFile(cf);
    }

    /**
     * Returns a copy of this object.
     *
     * @return Copy of the object.
     */
    public Object copy()
    {
        // Copies through the copy constructor and returns the new list's client object.
        LRASLtoLSiteListv5p2 newObject = new LRASLtoLSiteListv5p2(super.device,this);
        return newObject.getClientObject();
    }

    /**
     * Returns any found Errors.
     *
     * @return an ErrorList describing the errors with this ConfigObject
     */
    public ErrorList whatsWrong()
    {
        return super.whatsWrong();
    }

      /**
     * Checks to find errors with specified entry.
     *
     * @return an ErrorList describing the errors with this ConfigObject
     */
    public ErrorList whatsWrongWithEntry(ConfigObject siteName)
    {
        return super.whatsWrongWithEntry(siteName);
    }
    /*
     * Creates a new site object entry
     */
    public   ConfigObject newEntry()
    {
        // This is the real v5.2 change: new entries are v5.2 sites, so they carry the DIRDO fields
        // and route list.
        return (ConfigObject)(new LRASLtoLSitev5p2(super.device).getClientObject());
    }
   /*
    * Finds the first free entry; delegates to the v4.5.7 list.
    */
    public   int findFree()
    {
        // Free-slot lookup, checks and duplicate removal all behave as in v4.5.7.
        return super.findFree();
    }     
    /**
     * Removes duplicate Entries from this ConfigList.
     *
     * @param newConfigObject A new ConfigObject to compare against.
     */
    public void removeDuplicates(ConfigObject newConfigObject)
    {
         super.removeDuplicates(newConfigObject);
    }


}
