package shiva.nm.clientconfig;

import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.primitives.ConInt;
import shiva.nm.utilities.Trace;

/****************************************************************************
Class UserIPFilterList contains a list of UserIPFilter objects.
****************************************************************************/
public class UserIPFilterList
	extends ConfigList
{

	/**************************************************************************
	Constructs a UserIPFilter list.
	@param Config list which holds UserIPFilterList objects.
	**************************************************************************/
	public UserIPFilterList(ConfigListable container)
	{
		super(container);
	}

	/**
	 * Only UserIPFilter objects are accepted; anything else is logged as an error and rejected.
	 */
	protected boolean isValid(ConfigObject obj)
	{
		if (obj instanceof UserIPFilter)
		{
			return(true);
		}
		Trace.error(getClass().getName() + "- invalid config object");
		return(false);
	}

	/**************************************************************************
     * This method is used to get a free entry number in a list.  It returns
     * one more than the highest number found in the entry names.
	 **************************************************************************/
	public int findFreeHelper()
	{
		// This starts at 0, so an empty list yields 1, and names that parse to zero or less never
		// raise the result.
		int free = 0;
		ConInt nameNum = new ConInt(); 
		for (int i = 0; i < size(); i++)
		{
			UserIPFilter entry = (UserIPFilter) elementAt(i);
			
			// The name holds the number; parse it through a ConInt.
			nameNum.init(entry.getName());
			// One ConInt is reused to parse every entry's name. For example, names "2" and "7"
			// give 8; gaps such as 3 are not reused.
			int num = nameNum.getValue();
			if (num > free)
			{
				free = num;
			}
		}
		return (free+1);
	}
	
	/*************************************************************************
	* Indicate whether to prompt to reboot when trying to save list.
	 **************************************************************************/
	public boolean isRebootRequired()
	{
		// Saving this list never asks for a reboot.
		return false;
	}
}
