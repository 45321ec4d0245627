package shiva.nm.deviceconfig.lras;

import shiva.nm.clientconfig.PhoneGroupPool;
import shiva.nm.clientconfig.PhoneGroupPools;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.DuplicateRemoval;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.deviceconfig.CharSeperatedList;
import shiva.nm.primitives.CharSepList;
import shiva.nm.primitives.CommaSepList;
import shiva.nm.primitives.ConString;
import shiva.nm.primitives.Primitive;
import shiva.nm.utilities.Helpers;

public class LRASPhoneGroupPools extends CharSeperatedList implements DuplicateRemoval
{
    /**
     * The caller supplies the key, so this one class can read and write pool lists under different
     * entry names.
     */
    public LRASPhoneGroupPools(Device container, String entryName)
    {
        super(container);
        this.entryName = entryName;
        // Built here rather than in a field initializer, and it must exist before setClientObject
        // is called.
        phoneGroupPools = new PhoneGroupPools(this);
        setClientObject(phoneGroupPools);
    }


    private PhoneGroupPools phoneGroupPools;
    private String entryName;


    protected String getEntryName()
    {
        return entryName;
    }


    protected CharSepList getCharSepList(String text)
    {
        return new CommaSepList(text);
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
        ((Primitive) newEntry.get("Name")).init(token);
    }


    protected String encode(ConfigObject entry)
    {
        return entry.get("Name").toString();
    }


    public Object copy()
    {
        // The entry name is passed on so the copy reads and writes the same key.
        LRASPhoneGroupPools newPools = new LRASPhoneGroupPools(device, entryName);
        newPools.phoneGroupPools = (PhoneGroupPools) phoneGroupPools.clone(newPools);
        newPools.setClientObject(newPools.phoneGroupPools);
        return newPools.phoneGroupPools;
    }


    /**
     * This gets implemented by derived classes to create an object correct for a
     * particular section.
     *
     * @return ConfigObject
     */
    public ConfigObject newEntry()
    {
        return (ConfigObject) (new LRASPhoneGroupPool(device)).getClientObject();
    }

    
    /**
     * Remove the duplicates in the database based on the active one.
     *
     * @param obj ConfigObject
     */
    public void removeDuplicates(ConfigObject obj)
    {
        phoneGroupPools.removeDuplicatesHelper(obj);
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
        PhoneGroupPool objPassedIn = (PhoneGroupPool) obj;
        String poolName = ((ConString) objPassedIn.get("Name")).getValue();
        for (int i = 0; i < phoneGroupPools.size(); i++)
        {
            PhoneGroupPool existingObj = (PhoneGroupPool) phoneGroupPools.elementAt(i);
            String existingPoolName = ((ConString) existingObj.get("Name")).getValue();
            // Entries whose edit flag is set are never compared, so an entry flagged as under edit
            // does not clash with its own name.
            if (!existingObj.getEditFlag())
            {
                // Names must match exactly, case included. The first match ends the scan.
                if (poolName.equals(existingPoolName))
                {
                    Helpers.addError(errorList, device, "IDS_DuplicatePoolName");
                    break;
                }
            }
        }
        // null means no problem was found.
        return errorList.size() == 0 ? null : errorList;
    }
}
