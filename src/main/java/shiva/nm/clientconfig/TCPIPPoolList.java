package shiva.nm.clientconfig;

import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConString;
import shiva.nm.utilities.Trace;

/****************************************************************************
Class TCPIPPoolList contains a list of TCPIPPool objects.  This class determines
that an entry is unique by comparing address and count. 
****************************************************************************/
public class TCPIPPoolList
	extends ConfigList
{

	/**************************************************************************
	Constructs a TCPIPPool list.	@param Config list which holds TCPIPPoolList objects.	
	**************************************************************************/
	public TCPIPPoolList(ConfigListable container)
	{
		super(container);
	}

	/**
	 * Only TCPIPPool objects are accepted; anything else is logged as an error and rejected.
	 */
	protected boolean isValid(ConfigObject obj)
	{
		if (obj instanceof TCPIPPool)
		{
			return(true);
		}
		Trace.error(getClass().getName() + "- invalid config object");
		return(false);
	}

	/**************************************************************************
	Check for duplicate entries in the list.  The definition of the same entry
	is the same address and count.  Every entry found with the same values is
	removed from the list.
	**************************************************************************/
	public void removeDuplicatesHelper(ConfigObject objPassedIn)
	{
		TCPIPPool	existingObject;
		ConString	file;
		ConInt		countObj;
		int			pos, i;

		// Get the values of the object to check
		TCPIPPool objectToCheck = (TCPIPPool) objPassedIn;
		// Address and Count are read once, before the loop; together they form the match key.
		String address	= ((ConString)objectToCheck.get("Address")).getValue();
		int	   count	= ((ConInt)objectToCheck.get("Count")).getValue();

		// Search for entries with same values and remove them
		for (pos = 0, i = size(); pos < i; )
		{
			existingObject = (TCPIPPool) elementAt(pos);
			file = (ConString) existingObject.get("Address");
			countObj = (ConInt) existingObject.get("Count");

			// The address compares case-sensitively. Matching is by value only, so objPassedIn
			// itself is removed too if it sits in this list.
			if ((address.equals(file.getValue()))
				&& (count == countObj.getValue()))
			{
				// It has same value.  Remove it.
				removeElementAt(pos);
				// Removing shifts the next entry into pos, so pos stays put and only the bound
				// drops. For example, [M, M, N] checks pos 0 three times and ends with [N].
				--i;
			}
			else
			{
				++pos;
			}
		}
	}
}
