/*
 * Maps the "Site:" sections of a configuration file to an LtoLSiteList client object through the
 * inherited readList and writeList. The constructor either builds an empty list or clones another
 * instance's list, and new sites come from newEntry. whatsWrongWithEntry reports a site name
 * already used by an entry whose edit flag is clear. Duplicate removal is handed to the list.
 */
package shiva.nm.deviceconfig.lras.v4p5p7;

import shiva.nm.clientconfig.LtoLSite;
import shiva.nm.clientconfig.LtoLSiteList;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.DuplicateRemoval;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConString;
import shiva.nm.utilities.Helpers;

public class LRASLtoLSiteListv4p5p7 extends CFDeviceObject implements ConfigListable, DuplicateRemoval {

    public LRASLtoLSiteListv4p5p7(Device container) {
	// Passing null as other selects the empty-list path below.
	this(container, null);
    }

    protected LRASLtoLSiteListv4p5p7(Device container, LRASLtoLSiteListv4p5p7 other) {
	super(container);
	if (other == null) {
	    ltoLSiteList = new LtoLSiteList(this);
	}
	else {
	    // The clone is owned by this instance, not by other.
	    ltoLSiteList = (LtoLSiteList) other.ltoLSiteList.clone(this);
	}
	setClientObject(ltoLSiteList);
    }
	
    private LtoLSiteList ltoLSiteList;

    public boolean readFile(ConfigFile cf) {
        return readList(cf, "Site:", true);
    }

    public boolean writeFile(ConfigFile cf) {
        return writeList(cf, "Site:", true);
    }

    public Object copy() {
	LRASLtoLSiteListv4p5p7 newSiteList = new LRASLtoLSiteListv4p5p7(device);
	// copy goes through the public constructor, which builds an empty list that is then replaced
	// by this clone.
	newSiteList.ltoLSiteList = (LtoLSiteList)ltoLSiteList.clone(newSiteList);
	newSiteList.setClientObject(newSiteList.ltoLSiteList);
	return newSiteList.ltoLSiteList;
    }
    
    public ErrorList whatsWrong() {
        ErrorList errorList = new ErrorList();

	return errorList.size() == 0 ? null : errorList;
    }

    public ErrorList whatsWrongWithEntry(ConfigObject obj)
    {
        ErrorList errorList = new ErrorList();
        
	LtoLSite objectPassedIn = (LtoLSite) obj;
        ConString nameToCheck = (ConString)objectPassedIn.get("SiteName");
        
        for (int i = 0; i < ltoLSiteList.size(); i++) {
            LtoLSite existingObject = (LtoLSite)ltoLSiteList.elementAt(i);
            String existingName = ((ConString)existingObject.get("SiteName")).getValue();
            
            // Only entries whose edit flag is clear are compared, using case-sensitive string
            // equality on SiteName; the first match adds one error and ends the scan.
            if ((!existingObject.getEditFlag()) &&
		(nameToCheck.getValue().equals(existingName))) {
                Helpers.addError(errorList, device, "IDS_DuplicateSiteName", nameToCheck.getValue());
                break;
            }
        }
        
        return errorList.size() == 0 ? null : errorList;
    }

    public ConfigObject newEntry() {
        return (ConfigObject) (new LRASLtoLSitev4p5p7(super.device)).getClientObject();
    }

    public int findFree() {
        // Returns -1, like the filter list, instead of a free index.
        return -1;
    }

    public void removeDuplicates(ConfigObject obj) {
	// The list itself decides which entries duplicate obj.
	ltoLSiteList.removeDuplicatesHelper(obj);
    }   
}
