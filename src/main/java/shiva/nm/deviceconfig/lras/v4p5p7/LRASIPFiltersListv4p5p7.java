/*
 * Maps the "IPFilters" section of a configuration file to an IPFiltersList client object and back.
 * The public constructor builds an empty list through getClientObjectInstance. The protected
 * constructor, used by copy, takes the client object the superclass set up from another instance.
 * readFile turns each entry name in the section into an element made by newEntry and lets that
 * element read its own data. writeFile removes the whole section and has each element in the list
 * write itself again.
 */
package shiva.nm.deviceconfig.lras.v4p5p7;

import java.util.Vector;

import shiva.nm.clientconfig.IPFilterElementList;
import shiva.nm.clientconfig.IPFiltersList;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.ConfigSection;
import shiva.nm.core.DuplicateRemoval;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConString;
import shiva.nm.primitives.Primitive;
import shiva.nm.utilities.Helpers;

public class LRASIPFiltersListv4p5p7 extends CFDeviceObject
    implements ConfigListable, DuplicateRemoval {

    private static String SECTION_NAME = "IPFilters";

    private IPFiltersList ipFiltersList;

    public LRASIPFiltersListv4p5p7(Device container) {
        super(container);
	// The list comes from a protected, non-final factory and is registered as the client object,
	// so getClientObject later returns this same list.
	ipFiltersList = this.getClientObjectInstance();
	setClientObject(ipFiltersList);
    }

    protected LRASIPFiltersListv4p5p7(Device container,
				      LRASIPFiltersListv4p5p7 other) {
        super(container, other);
	ipFiltersList = (IPFiltersList)getClientObject();
    }

    protected String getSectionName() {
        return SECTION_NAME;
    }

    protected IPFiltersList getClientObjectInstance() {
        return new IPFiltersList(this);
    }

    public boolean readFile(ConfigFile cf) {
        ConfigSection cs = cf.getSection(getSectionName());
        Vector entryNames = cs.getAllEntryNames();
        for (int i = 0; i < entryNames.size(); i++) {
            // Names are lowercased first, so entries "Web" and "WEB" both become "web" and give
            // two elements with the same name.
            String name = ((String) entryNames.elementAt(i)).toLowerCase();
            IPFilterElementList entry = (IPFilterElementList) newEntry();
            entry.setName(name);

            ((Primitive) entry.get("Name")).init(name);

            // Each element gets the whole ConfigFile, not just this section, after its name and
            // Name primitive are set.
            entry.readFile(cf);
            ipFiltersList.addElement(entry);
        }
        return true;
    }

    public boolean writeFile(ConfigFile cf) {

	// First remove all previous filters labeled "IPFilters",
	// then add the ones currently in the list.
        cf.removeSection( getSectionName() );

	// The section is looked up again after removal and before any element writes; the returned
	// value is not kept.
	cf.getSection( getSectionName() );

	// Add all of the IPFilterElementLists in the IPFilterList
	for (int i = 0; i < ipFiltersList.size(); i++) {
	    IPFilterElementList entry = (IPFilterElementList)
		ipFiltersList.elementAt(i);

	    // Write the IPFilter to file.
	    entry.writeFile(cf);
	}

        return true;
    }

    public Object copy() {
        LRASIPFiltersListv4p5p7 newList =
	    new LRASIPFiltersListv4p5p7(device, this);
        // Returns the copy's client object, not the new device object itself.
        return newList.getClientObject();
    }

    public ErrorList whatsWrong()
    {
        ErrorList errorList = new ErrorList();
	return errorList.size() == 0 ? null : errorList;
    }

    public ErrorList whatsWrongWithEntry(ConfigObject obj)
    {
        ErrorList errorList = new ErrorList();
	ConString objName = (ConString)(obj.get("Name"));
	String objNameStr = objName.toString();

	// Elements whose edit flag is set are skipped, so only other entries count as duplicates. The
	// match is on exact name strings, and the first match adds one error and ends the scan.
	for (int i = 0; i < ipFiltersList.size(); i++) {
	    IPFilterElementList element =
		(IPFilterElementList) ipFiltersList.elementAt(i);
	    String name = element.get("Name").toString();

	    if ((!element.getEditFlag()) &&
		(name.equals(objNameStr))) {
		Helpers.addError(errorList, device,
				 "IDS_DUPLICATE_FILTER", name);
		break;
	    }
	}
	return errorList.size() == 0 ? null : errorList;
    }

    public ConfigObject newEntry() {
        // Each new entry is the client object of a fresh version-specific filter element bound to
        // the same device.
        return (ConfigObject) (new LRASIPFilterElementListv4p5p7(super.device)).getClientObject();
    }

    public int findFree() {
        // Entries are named after their filter name, not a free index
	return -1;
    }

    public void removeDuplicates(ConfigObject obj) {
	ipFiltersList.removeDuplicatesHelper(obj);
    }
    
}
