package shiva.nm.deviceconfig.lras.v5p2;

import shiva.nm.clientconfig.LtoLDirdoRoute;
import shiva.nm.clientconfig.LtoLDirdoRouteList;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.ConfigSection;
import shiva.nm.core.DuplicateRemoval;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.CharSepList;
import shiva.nm.primitives.ComSepElSemiColSepList;
import shiva.nm.primitives.CommaSepList;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConString;
import shiva.nm.primitives.Primitive;
import shiva.nm.utilities.Helpers;

/**
 * This is the class for  v5.2+ LAN to LAN DIRDO Routing List object for LRAS.  This class adds
 * duplicate route validation.
 */
public class LRASLtoLDirdoRouteListv5p2 extends CFDeviceObject implements ConfigListable, DuplicateRemoval
{

    /*+--------+*/
    /*| Layout |*/
    /*+--------+*/

    // Client Object
    private LtoLDirdoRouteList ltoLDirdoRouteList;

    /*+--------------+*/
    /*| Construction |*/
    /*+--------------+*/

    /**
     * Constructor.
     *
     * @param device The device this object is associated with
     */
    public LRASLtoLDirdoRouteListv5p2(Device device)
    {
        // The client list is created with this object as its owner and registered as the client
        // object, so getClientObject() hands out the list itself.
        super(device);
        this.ltoLDirdoRouteList = new LtoLDirdoRouteList(this);
        this.setClientObject(ltoLDirdoRouteList);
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

        ConfigSection cs;
        String        sectionName;
        // The section name is the list's own name. The site sets it to its site section name
        // before calling readFile, so routes are read from the site's section.
        sectionName = ((ConfigObject)ltoLDirdoRouteList).getName();

        // With no name there is no section to read, so nothing is loaded.
        if ( sectionName == null )
        {
            return false;
        }

        cs = cf.getSection(sectionName);

        // A missing section also counts as failure, and the list is left unchanged.
        if ( cs == null )
        {
            return false;
        }

        // Read the semicolon-separated list of comma-separated routes
        String routeString    = cs.getValue("DIRDORoute");
        // DIRDORoute holds routes separated by semicolons, each with comma-separated fields. For
        // example "d1,h1,m1,1;d2,h2,m2,2" yields two routes.
        ComSepElSemiColSepList dirdoRoutes = new ComSepElSemiColSepList(routeString);
        LtoLDirdoRoute         ltoLDirdoRoute;
        CommaSepList           route;
        while (dirdoRoutes.hasMoreTokens())
        {
            // Each route starts from a fresh entry carrying the defaults of
            // LRASLtoLDirdoRoutev5p2. Entries are appended and the list is not cleared first, so
            // reading into a filled list adds to it.
            ltoLDirdoRoute= (LtoLDirdoRoute)newEntry();
            route = dirdoRoutes.nextEntry();
            // Fields are positional: Destination, NextHop, Netmask, Metric. This must match the
            // order writeFile joins them in. Missing trailing fields keep their defaults; a route
            // "d1,h1" leaves Netmask and Metric at their defaults.
            if (route.hasMoreTokens())
                ((Primitive)((ClientObject)ltoLDirdoRoute).get("Destination")).init(route.nextToken());
            if (route.hasMoreTokens())
                ((Primitive)((ClientObject)ltoLDirdoRoute).get("NextHop")).init(route.nextToken());
            if (route.hasMoreTokens())
                ((Primitive)((ClientObject)ltoLDirdoRoute).get("Netmask")).init(route.nextToken());
            if (route.hasMoreTokens())
                ((Primitive)((ClientObject)ltoLDirdoRoute).get("Metric")).init(route.nextToken());
            ((ConfigObject)ltoLDirdoRoute).setName(route.toString());
            ((ConfigList)ltoLDirdoRouteList).addElement(ltoLDirdoRoute);
        }

        // Returns true even when the section has no routes.
        return true;
    }

    /**
     * Writes all config info to a ConfigFile for this object.
     *
     * @param cf A ConfigFile to write to
     * @return success
     */
    public boolean writeFile(ConfigFile cf)
    {
        ConfigSection cs;
        String        sectionName;
        LtoLDirdoRoute dirdoRt;

        // Uses the same section name as readFile, so a read/write round trip stays in the same
        // section.
        sectionName = ((ConfigObject)ltoLDirdoRouteList).getName();

        if ( sectionName == null )
        {
            return false;
        }

        cs = cf.getSection(sectionName);
        // Starts empty and gains one entry per route, in list order.
        ComSepElSemiColSepList dirdoRoutes = new ComSepElSemiColSepList("");

        for (int x = 0; x < ((ConfigList)ltoLDirdoRouteList).size(); x++)
        {
            // Fields are joined as Destination,NextHop,Netmask,Metric so that readFile parses them
            // back into the same slots.
            dirdoRt = (LtoLDirdoRoute)((ConfigList)ltoLDirdoRouteList).elementAt(x);
            ((CharSepList)dirdoRoutes).addEntry(((ClientObject)dirdoRt).get("Destination").toString()+","+
                 ((ClientObject)dirdoRt).get("NextHop").toString()+","+
                 ((ClientObject)dirdoRt).get("Netmask").toString()+","+
                ((ClientObject)dirdoRt).get("Metric").toString());
        }

       // All routes go out as a single DIRDORoute value.
       cs.setLine("DIRDORoute",((CharSepList)dirdoRoutes).toString());
     return true;
    }

    /**
     * Returns a copy of this object.
     *
     * @return Copy of the object.
     */
    public Object copy()
    {
            // The constructor builds an empty list. That list is then replaced by a clone owned by
            // the new object and registered again as its client object.
            LRASLtoLDirdoRouteListv5p2 newObject = new LRASLtoLDirdoRouteListv5p2(super.device);
            newObject.ltoLDirdoRouteList = (LtoLDirdoRouteList)((ConfigObject)ltoLDirdoRouteList).clone(newObject);
            newObject.setClientObject(newObject.ltoLDirdoRouteList);
        // Returns the cloned client list, not the device object wrapping it.
        return newObject.ltoLDirdoRouteList;
    }

    /**
     * Returns any found Errors.
     *
     * @return an ErrorList describing the errors with this ConfigObject
     */
    public ErrorList whatsWrong()
    {
        // No list-level checks are made here. Duplicates are reported per entry by
        // whatsWrongWithEntry.
        ErrorList errorList = null;

        return errorList;
    }
   /**
     * Returns any found Errors with the passed in entry
     *
     * @param  configObject object to check for errors
    * @return an ErrorList describing the errors with the passed in ConfigObject
     */
    public ErrorList whatsWrongWithEntry(ConfigObject configObject)
    {
        // declare an errorList
        ErrorList errorList  = new ErrorList();
        // cast the provided objct configObject to LtoLDirdoRoute
        LtoLDirdoRoute objPassedIn = (LtoLDirdoRoute) configObject;
        // get the 4 components of LtoLDirdoRoute for the provided object
        String destToCheck = ((ConString) ((ClientObject) objPassedIn).get("Destination")).getValue();
        // These casts require NextHop and Netmask to be ConString primitives and Metric to be a
        // ConInt.
        String hopToCheck = ((ConString) ((ClientObject) objPassedIn).get("NextHop")).getValue();
        String maskToCheck = ((ConString) ((ClientObject) objPassedIn).get("Netmask")).getValue();
        int metricToCheck = ((ConInt) ((ClientObject) objPassedIn).get("Metric")).getValue();


        // for each component of the list check for duplicates
        for ( int currentEntry = 0 ; currentEntry < (((ConfigList)  ltoLDirdoRouteList).size()); currentEntry++)
        {
            //get each component of LtoLDirdoRoute
            LtoLDirdoRoute  existingObj;
            existingObj  = (LtoLDirdoRoute)((ConfigList) ltoLDirdoRouteList).elementAt(currentEntry);

            String  destToTest = ((ConString) ((ClientObject) existingObj).get("Destination")).getValue();
            String  hopToTest = ((ConString) ((ClientObject) existingObj).get("NextHop")).getValue();
            String  maskToTest = ((ConString) ((ClientObject) existingObj).get("Netmask")).getValue();
            int  metricToTest = ((ConInt) ((ClientObject) existingObj).get("Metric")).getValue();

            // A route counts as a duplicate only when all four fields match exactly. The same
            // destination with a different metric is allowed.
            if( (destToCheck.equals(destToTest))  && (hopToCheck.equals(hopToTest)) &&
                    (maskToCheck.equals(maskToTest)) && (metricToCheck== metricToTest))
            {
               // The message arguments come in the order destination, mask, next hop, metric,
               // which differs from the field order.
               Helpers.addError(errorList,super.device,"IDS_DuplicateDirdoRoute",
                 destToCheck,maskToCheck,hopToCheck,String.valueOf(metricToCheck));
                // One match is enough to report, so the scan stops there.
                break;
            }

        }
    // Returns null rather than an empty list when no duplicate was found.
    return (errorList.size() == 0) ? null : errorList;

    }
    /**
     * Creates a new Entry
     *
     * @return the new entry
     */
    public ConfigObject newEntry()
    {
        // Builds a route device object so the entry gets its typed default primitives, and returns
        // only its client object.
        return (ConfigObject)(new LRASLtoLDirdoRoutev5p2(super.device).getClientObject());
    }

   /**
     * Finds first free entry
     *
     * @return -1
     */
    public int findFree()
    {
        // This list has no fixed slots, so there is never a free index to report.
        return -1;
    }

    /*+-----------------------+*/
    /*| ConfigListable method |*/
    /*+-----------------------+*/

    /**
     * Removes duplicate Entries from this ConfigList.
     *
     * @param newConfigObject A new ConfigObject to compare against.
     */
    public void removeDuplicates(ConfigObject newConfigObject)
    {
        // Duplicate removal is done entirely by the client list.
        ltoLDirdoRouteList.removeDuplicatesHelper(newConfigObject);
    }

}
