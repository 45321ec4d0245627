package shiva.nm.deviceconfig.lras.v5p2;

import shiva.nm.clientconfig.LtoLDirdoRouteList;
import shiva.nm.clientconfig.LtoLPortAndPhoneNumberList;
import shiva.nm.clientconfig.LtoLSite;
import shiva.nm.clientconfig.LtoLSpecialConnectionList;
import shiva.nm.clientconfig.LtoLWeeklyConnectionList;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.DeviceObject;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.deviceconfig.lras.v4p5p7.LRASLtoLSitev4p5p7;
import shiva.nm.primitives.Bool;
import shiva.nm.primitives.ConString;
import shiva.nm.primitives.Primitive;
import shiva.nm.utilities.Helpers;

/**
 * This is the class for  v5.2+ Site object used by LRAS.  This class
 * extends the 4.5.7 class with DIRDO support.
 */
public class LRASLtoLSitev5p2 extends LRASLtoLSitev4p5p7
{

    /*+--------------+*/
    /*| Construction |*/
    /*+--------------+*/

    /**
     * Constructor.
     *
     * @param device Utility data for the object.
     */
    public LRASLtoLSitev5p2(Device device)
    {
        // The parent builds the site first. The DIRDO route list is then attached under
        // DIRDORoutes before setDefault adds the v5.2 flags.
        super(device);
        // Now set any nondefault values
        LRASLtoLDirdoRouteListv5p2 dirdoRL= new LRASLtoLDirdoRouteListv5p2(device);
        ((ClientObject)ltoLSite).set("DIRDORoutes",((DeviceObject)dirdoRL).getClientObject());
        setDefault();
    }

    /*+-----------+*/
    /*| Operation |*/
    /*+-----------+*/
    public void setDefault()
    {
        // Parent defaults come first, then the two DIRDO-era flags are added as Bool primitives.
        super.setDefault();
        //  This section added to support DIRDO
        ((ClientObject)ltoLSite).set("NeverRetry", new Bool(null));
        ((ClientObject)ltoLSite).set("DIRDOEnabled", new Bool(null));
    }

    /*+-----------------+*/
    /*| CFObject method |*/
    /*+-----------------+*/

    static String[] entries =
    {
       "Enabled",
       "ConnectOnStartup",
       "Virtual",
       "RoamingDialback",
       "DialBackNumber",
       "NumberOfLinks",
       "SingleDialNumber",
       "EnableIP",
       "IPDefaultRoute",
       "IPDefaultRouteMetric",
       "EnableIPX",
       "SuggestIPXNetEnabled",
       "SuggestedIPXNetNumber",
       "EnableATalk",
       "UserName",
       "UserPassword",
       "MaxConnect",
       "NeverRetry",
       "Persistent",
       "ConnectTries",
       "InitialConnectTryWait",
       "MaxConnectTryWait",
        "EnableTimed",
       "DIRDOEnabled"
     };

    /**
     * Reads all config info for this object from a ConfigFile.
     *
     * @param cf A ConfigFile to read from
     * @return success
     */
    public boolean readFile(ConfigFile cf)
    {
        // Also reads in the DIRDO information
        String sectionName = ((ConfigObject)ltoLSite).getName();
        // Precondition: the section name is non-null and at least five characters long. The first
        // five are dropped without checking them, so "Site:Branch" gives site name "Branch".
        String temp = "Site:";
        String siteName = sectionName.substring(temp.length());
        ((Primitive)((ClientObject)ltoLSite).get("SiteName")).init(siteName);

        
        // read in this section
        if (!((DeviceObject)this).readSection(cf, sectionName, entries))
        {
            // If the site's own section fails, none of the sub-lists are read.
            return false;
        }

         // read in the port and phone numbers
        LtoLPortAndPhoneNumberList pl = (LtoLPortAndPhoneNumberList)((ClientObject)ltoLSite).get("PortAndPhoneNumberList");
        ((ConfigObject)pl).setName(sectionName);
        ((ConfigObject)pl).readFile(cf);

        // read in Weekly Connections
        LtoLWeeklyConnectionList wkList = (LtoLWeeklyConnectionList)((ClientObject)ltoLSite).get("WeeklyConnections");
        ((ConfigObject)wkList).setName(sectionName);
        ((ConfigObject)wkList).readFile(cf);

        // read in Special Connections
        LtoLSpecialConnectionList specList = (LtoLSpecialConnectionList)((ClientObject)ltoLSite).get("SpecialConnections");
        ((ConfigObject)specList).setName(sectionName);
        ((ConfigObject)specList).readFile(cf);

        //  Read in the DIRDO Routes
        LtoLDirdoRouteList routeList = (LtoLDirdoRouteList)((ClientObject)ltoLSite).get("DIRDORoutes");
        ((ConfigObject)routeList).setName(sectionName);
        ((ConfigObject)routeList).readFile(cf);

        // Sub-list results are ignored, so success reflects only the site section read.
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
        ConString s = (ConString)((ClientObject)ltoLSite).get("SiteName");
        // This mirrors readFile: SiteName "Branch" becomes section "Site:Branch".
        String sectionName = "Site:"+s;
        String oldName = ((ConfigObject)ltoLSite).getName();
        ((ConfigObject)ltoLSite).setName(sectionName);

        // Drop the old section when the site has been renamed
        if ((oldName != null) && !(sectionName.equals(oldName)))
        {
            // After a rename, the old section is removed so the file does not keep both, and the
            // site is marked modified.
            cf.removeSection(oldName);
            ((ConfigObject)ltoLSite).setModified(true);
        }

        ((DeviceObject)this).writeSection(cf, sectionName, entries);
    
         // write out the port and phone numbers
       ((ConfigObject)(((ClientObject)ltoLSite ).get("PortAndPhoneNumberList"))).setName(sectionName);
       ((ConfigObject)(((ClientObject)ltoLSite ).get("PortAndPhoneNumberList"))).writeFile(cf);

        // Write out weekly connections.
       ((ConfigObject)(((ClientObject)ltoLSite ).get("WeeklyConnections"))).setName(sectionName);
       ((ConfigObject)(((ClientObject)ltoLSite ).get("WeeklyConnections"))).writeFile(cf);

        // Write out special connections
        ((ConfigObject)(((ClientObject)ltoLSite ).get("SpecialConnections"))).setName(sectionName);
        ((ConfigObject)(((ClientObject)ltoLSite ).get("SpecialConnections"))).writeFile(cf);

        // Write out the DIRDO Routes
       ((ConfigObject)(((ClientObject)ltoLSite ).get("DIRDORoutes"))).setName(sectionName);
       ((ConfigObject)(((ClientObject)ltoLSite ).get("DIRDORoutes"))).writeFile(cf);

        // The result of writeSection and the sub-list writes is not checked, so this always
        // reports success.
        return true;
    }

    /**
     * Returns a copy of this object.
     *
     * @return Copy of the object.
     */
    public Object copy()
    {
        LRASLtoLSitev5p2 newObject = new LRASLtoLSitev5p2(super.device);
   
            // The constructor's fresh site, including its empty route list, is replaced by a clone
            // owned by the new object.
            newObject.ltoLSite= (LtoLSite)(((ConfigObject)ltoLSite).clone(newObject));
            newObject.setClientObject(newObject.ltoLSite);
        return newObject.ltoLSite;
    }

    /**
     * Returns any found Errors.
     *
     * @return an ErrorList describing the errors with this ConfigObject
     */
    public ErrorList whatsWrong()
    {
        ErrorList errorList = null;
        // Parent errors are kept, and the DIRDO checks are added to the same list.
        ErrorList superErrorList = super.whatsWrong();

        if (superErrorList != null)
        {
            errorList = superErrorList;
        }
        else
        {
            errorList = new ErrorList();
        }

        // Make sure that we have at least one IP route
        if ( ((Bool)((ClientObject)ltoLSite).get("DIRDOEnabled")).isTrue() && ((LtoLDirdoRouteList)((ClientObject)ltoLSite).get("DIRDORoutes")).size() < 1 )
            Helpers.addError(errorList,super.device,"IDS_MustHaveAtLeastOneRoute");

        // Verify that DIRDO uses a single phone number
        if ( ((Bool)((ClientObject)ltoLSite).get("DIRDOEnabled")).isTrue() && ((LtoLPortAndPhoneNumberList)((ClientObject)ltoLSite).get("PortAndPhoneNumberList")).size() > 1 )
            Helpers.addError(errorList,super.device,"IDS_DIRDONeedsOnlyOnePhoneNumber");

        // Null means no errors, matching the parent's convention.
        if (errorList.size() == 0) errorList = null;
        return errorList;
    }
}
