package shiva.nm.clientconfig;

import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.device.event.ConfigDeviceEvent;
import shiva.nm.primitives.ConString;
import shiva.nm.utilities.Trace;

/****************************************************************************
Class UserList contains a list of User objects.
****************************************************************************/
public class UserList
	extends ConfigList
{

	/**************************************************************************
	Constructs a User list.	@param Config list which holds UserList objects.
	**************************************************************************/
	public UserList(ConfigListable container)
	{
		super(container);
                // initFields is empty here, so the list adds no fields of its own.
                initFields();
	}

    /** Init fields. */
	protected void initFields()
	{
	}

/**
     * This method re-reads the user list.
     * @param boolean append. Should we append or overwrite the 
     * current settings. 
     * @return boolean Whether the list was successfully read.
     */
	public synchronized boolean readUserList(boolean append)
	{
	     // With append false the list is simply re-read. Only the append path removes duplicates
	     // and fires the update event.
	     if (!append) {
                // overwrite
                status = readDevice();
	     } else {
                
                // The default entry is cleared before the container re-reads.
                setDefaultEntry(null);
                        
                try {
	            // The read goes through the container rather than this list; status keeps its
	            // result and is what the method returns.
	            status = container.readDevice();
	            // size() is re-read on each pass because every call can remove entries, including
	            // ones before i.
	            for (int i = 0; i < size(); ++i) {
	                removeDuplicatesHelper(elementAt(i));
	            }
	        } finally {
	            // Let the runtime or anyone know we've updated everything
                    // This has to happen on even if an exception occurs.
                    if (configDeviceEventListener != null) {
                        // This is sent from finally so listeners hear of the update even when the
                        // read throws.
                        configDeviceEventListener.processConfigDeviceEvent(
                            new ConfigDeviceEvent(this, true));
                    }
                    
	        }
	     }
	     return status;
	}
	
	protected boolean isValid(ConfigObject obj)
	{
		if (obj instanceof User)
		{
			return(true);
		}
		Trace.error(getClass().getName() + "- invalid config object");
		return(false);
	}

	/**************************************************************************
	* Rolls through the list looking for an entry and returns
	* an object reference or a null.
     * @param name the name of the Entry to lookup.
	* @return the UserList Entry.
	**************************************************************************/
	public User findEntry(String name)
	{
		for (int k = 0; k < size(); k++)
		{
			User entry = (User) elementAt(k);
			// The match ignores case and the first hit wins; a null name matches nothing.
			if (((ConString)entry.get("UserName")).getValue().equalsIgnoreCase(name))
			{
				return(entry);
			}
		}
		return(null);
	}
	/**************************************************************************
	 * This method is used to get a free entry number in a list.  Free entry
     * numbers are not supported in the UserList.
     *
     * @return an int representing a free index in the list. ( -1)
	 **************************************************************************/
	public int findFreeHelper()
	{
		// -1 means free entry numbers are not supported for users.
		return -1;
	}

	/**************************************************************************
	Knock out duplicate entries.  Entries with the editFlag set are kept.
	**************************************************************************/
	public void removeDuplicatesHelper(ConfigObject objPassedIn)
	{
		User		existingObject;
		ConString	name;	
		int			pos, i;

		// Get the values of the object to check
		User objectToCheck = (User) objPassedIn;
		name = (ConString) objectToCheck.get("UserName");

		// Search for entries with same values and remove them
		for (pos = 0, i = size(); pos < i; )
		{
			existingObject = (User) elementAt(pos);
			// An entry is removed only when its edit flag is clear, its name equals the passed
			// name ignoring case, and it is not objPassedIn itself. The passed user therefore
			// always survives.
			String ename = ((ConString)existingObject.get("UserName")).getValue();
			// Check names case-insensitive
			if (((ConfigObject)existingObject).getEditFlag() == false && 
			    name.getValue().equalsIgnoreCase(ename) && objPassedIn != existingObject)
			{
				// It has same name.  Remove it.
				removeElementAt(pos);
				--i;
			}
			else
			{
				++pos;
			}
		}
		
	}
	
	/**************************************************************************
	* Check for duplicate names.
	**************************************************************************/
	public boolean isDuplicateName(ConfigObject objPassedIn)
	{
	    // null counts as no duplicate.
	    if (objPassedIn == null) {
	        return false;
	    }
	    
		ConString	name;	
		int			pos, i;

		// Get the values of the object to check
		User objectToCheck = (User) objPassedIn;
		name = (ConString) objectToCheck.get("UserName");

		// Search for entries not being edited that have the same name
		for (pos = 0, i = size(); pos < i; ++pos)
		{
		    // An unmodified name is never reported as a duplicate, so the method returns false at
		    // once. An empty list also gives false.
		    if (name.isModified() == false)
		        return false;
		        
		    User existingObject = (User) elementAt(pos);
		    
		    // Entries with the edit flag set are never counted as duplicates.
		    if (existingObject.getEditFlag() == false)
		    {
		        String ename = ((ConString)existingObject.get("UserName")).getValue();
			
    			// Check names case-insensitive
    			if (name.getValue().equalsIgnoreCase(ename))
    			{	    
    			    return true;
    			}
		    }
		}
		return false;
	}	
}
