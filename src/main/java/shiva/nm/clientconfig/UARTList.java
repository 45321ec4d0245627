package shiva.nm.clientconfig;

import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.primitives.ConInt;
import shiva.nm.utilities.Trace;

/****************************************************************************
Class UARTList contains a list of UART objects.
****************************************************************************/
public class UARTList
	extends ConfigList
{
	/**************************************************************************
	Constructs a UART list.	@param Config list which holds UART objects.	
	**************************************************************************/
	public UARTList(ConfigListable container)
	{
		// NewLineType is registered on the list itself and starts null.
		super(container);
                set("NewLineType", null);
	}

	protected boolean isValid(ConfigObject obj)
	{
		if (obj instanceof UART)
		{
			return(true);
		}
		Trace.error(getClass().getName() + "- invalid config object");
		return(false);
	}

	/***************************************************************************
	 Finds an entry in the UART list, given a number.
	***************************************************************************/
	public UART findEntry(int number)
	{
		// Returns the first UART whose Number matches, or null when none does; an empty list
		// always gives null.
		for (int k = 0; k < size(); k++)
		{
			UART entry = (UART) elementAt(k);
			if (((ConInt) entry.get("Number")).getValue() == number)
			{
				return(entry);
			}
		}
		return(null);
	}
	/**************************************************************************
	Creates a new UART object.
	***************************************************************************/
	public ConfigObject newEntry()
	{
		// A fresh entry comes from the container, is named "UART*" and read from the device, and
		// its copy becomes the default entry. The caller gets the original, not the copy.
		ConfigObject newOne = ((ConfigListable)container).newEntry();
                newOne.setName("UART*");
                newOne.readDevice();
                setDefaultEntry((ConfigObject)newOne.copy());
		return(newOne);
	}

	
}
