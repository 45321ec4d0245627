package shiva.nm.deviceconfig.lras;

import shiva.nm.clientconfig.PhoneGroupIPFilter;
import shiva.nm.clientconfig.PhoneGroupIPFilters;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.deviceconfig.CharSeperatedList;
import shiva.nm.primitives.CharSepList;
import shiva.nm.primitives.ConString;
import shiva.nm.primitives.Primitive;
import shiva.nm.primitives.SemiColonSepList;
import shiva.nm.utilities.Helpers;

public class LRASPhoneGroupIPFilters extends CharSeperatedList
{
    public LRASPhoneGroupIPFilters(Device container)
    {
        super(container);
        setClientObject(phoneGroupIPFilters);
    }


    /**
     * Initialised after super(container) returns but before the constructor body runs, so
     * setClientObject receives this list rather than null.
     */
    private PhoneGroupIPFilters phoneGroupIPFilters = new PhoneGroupIPFilters(this);


    protected String getEntryName()
    {
        return "IPFilter";
    }


    protected CharSepList getCharSepList(String text)
    {
        return new SemiColonSepList(text);
    }

    /**
     *
     * To be filled in by the array helper classes; most of the fields will be
     * set by those classes; you need to only bother to fill in the ones that are
     * special.
     *
     * @param newEntry <code>ConfigObject</code>.
     */
    protected void init(ConfigObject newEntry, String token)
    {
        // The entry is named by the current getIndex() value; the parsed token goes into its Name
        // field, not into its name.
        newEntry.setName(String.valueOf(getIndex()));
        ((Primitive) newEntry.get("Name")).init(token);
    }


    protected String encode(ConfigObject entry)
    {
        return entry.get("Name").toString();
    }


    public Object copy()
    {
        LRASPhoneGroupIPFilters newIPFilters = new LRASPhoneGroupIPFilters(device);
        newIPFilters.phoneGroupIPFilters = (PhoneGroupIPFilters) phoneGroupIPFilters.clone(newIPFilters);
        newIPFilters.setClientObject(newIPFilters.phoneGroupIPFilters);
        // The copy is a new wrapper holding a clone of the list, but the clone is what gets
        // returned, not the wrapper.
        return newIPFilters.phoneGroupIPFilters;
    }


    /**
     * This gets implemented by derived classes to create an object correct for a
     * particular section.
     *
     * @return ConfigObject
     */
    public ConfigObject newEntry()
    {
        return (ConfigObject) (new LRASPhoneGroupIPFilter(device)).getClientObject();
    }


    /**
     * Find a free choice to be used in making a new object to be added to this
     * section
     *
     * @return int
     */
    public int findFree()
    {
        return phoneGroupIPFilters.findFreeHelper();
    }


    /**
     * Make sure the object being added doesn't duplicate another name
     *
     * @param obj ConfigObject
     * @return ErrorList
     */
    public ErrorList whatsWrongWithEntry(ConfigObject obj)
    {
        ErrorList errorList = new ErrorList();
        PhoneGroupIPFilter objPassedIn = (PhoneGroupIPFilter) obj;
        String filterName = ((ConString) objPassedIn.get("Name")).getValue();
        for (int i = 0; i < phoneGroupIPFilters.size(); i++)
        {
            PhoneGroupIPFilter existingObj = (PhoneGroupIPFilter) phoneGroupIPFilters.elementAt(i);
            String existingFilterName = ((ConString) existingObj.get("Name")).getValue();
            // Names must match exactly, case included. The first match ends the scan, so at most
            // one error is reported.
            if (filterName.equals(existingFilterName))
            {
                Helpers.addError(errorList, device, "IDS_DuplicateFilterName");
                break;
            }
        }
        // null means no problem was found.
        return errorList.size() == 0 ? null : errorList;
    }
}
