package shiva.nm.clientconfig;

import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.primitives.ConInt;
import shiva.nm.utilities.Trace;

/****************************************************************************
Class WANInterfaceList contains a list of WANInterface objects.
****************************************************************************/
public class WANInterfaceList
	extends ConfigList
{

	/**************************************************************************
	Constructs a WANInterface list.	@param Config list which holds WANInterfaceList objects.	
	**************************************************************************/
	public WANInterfaceList(ConfigListable container)
	{
		// NewLineType is registered on the list itself and starts null.
		super(container);
                set("NewLineType", null);
	}

	/**
	 * Only WANInterface objects are accepted; anything else is logged as an error and rejected.
	 */
	protected boolean isValid(ConfigObject obj)
	{
		if (obj instanceof WANInterface)
		{
			return(true);
		}
		Trace.error(getClass().getName() + "- invalid config object");
		return(false);
	}

	/**************************************************************************
	* Rolls through the list looking for an entry and returns
	* an object reference or a null.
	**************************************************************************/
	public WANInterface findEntry(int number)
	{
		// The first entry with this Number wins; null means there is no match.
		for (int k = 0; k < size(); k++)
		{
			WANInterface entry = (WANInterface) elementAt(k);
			if (((ConInt) entry.get("Number")).getValue() == number)
			{
				return(entry);
			}
		}
		return(null);
	}
	/**************************************************************************
	* Rolls through the list looking for an entry and returns
	* an object reference or a null.
	**************************************************************************/
	public WANInterface findSlot(int i)
	{
		// This matches Slot only, so when a slot has several lines the first one in list order is
		// returned. Use findSlotAndLine for a specific line.
		for (int k = 0; k < size(); k++)
		{
			WANInterface entry = (WANInterface) elementAt(k);
			if (((ConInt) entry.get("Slot")).getValue() == i)
			{
				return(entry);
			}
		}
		return(null);
	}
	/**************************************************************************
        * Returns an entry given a slot and line
	**************************************************************************/
	public WANInterface findSlotAndLine( int s, int i)
	{
		// Both Slot and Line must match; null means there is no such pair.
		for (int k = 0; k < size(); k++)
		{
			WANInterface entry = (WANInterface) elementAt(k);
			if ((((ConInt) entry.get("Slot")).getValue() == s)
			&& (((ConInt) entry.get("Line")).getValue() == i))
			{
				return(entry);
			}	
		}
		return(null);
	}
	/**************************************************************************
	* Finds the next available entry number.
	**************************************************************************/
	public int findFreeHelper()
	{
		// For example, numbers 1, 2 and 5 give 6. Gaps are not reused, and an empty list gives 1.
		int free = 0;
		for (int i = 0; i < size(); i++)
		{
			WANInterface entry = (WANInterface) elementAt(i);
			int num = ((ConInt) entry.get("Number")).getValue();
			if (num > free)
			{
				free = num;
			}
		}
		return (free+1);
	}
	/**************************************************************************
	Creates a new WANInterface object.
	***************************************************************************/
	public ConfigObject newEntry()
	{
		ConfigObject newOne = ((ConfigListable)container).newEntry();
                // Without a default entry, the container's new entry is returned as is: it is not
                // named, not read, and no default is stored.
                if (super.defaultEntry == null) {
                    return newOne;
                }
                // These are the same steps as in UARTList.newEntry: name the entry, read it from
                // the device, and keep a copy as the new default.
                newOne.setName("WANInterface*");
                newOne.readDevice();
                setDefaultEntry((ConfigObject)newOne.copy());
		return(newOne);
	}
}
