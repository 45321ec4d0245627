package shiva.nm.clientconfig;

import java.util.Vector;

import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;

/****************************************************************************
Class UART encapsulates attributes for a UART line.
***************************************************************************/
public class UART
	extends ConfigObject
{
	/**************************************************************************
	Constructs a UART object.	@param Config list which holds UART objects.	
	**************************************************************************/
	public UART(Configurable container)
	{
		// Of the two knockout hooks, only multiEntryKnockout clears anything: it nulls Number and
		// leaves the other fields alone.
		super(container);
	}
	/**************************************************************************
	A name is not required.
	**************************************************************************/
	protected void multiDeviceKnockout()
	{
	}

	/**************************************************************************
	Clears the UART number.
	**************************************************************************/
	protected void multiEntryKnockout()
	{
                  set("Number", null);
	}

	/**
	 * This passes straight to the base class; no UART-specific merging is done here.
	 */
	public void updateMultiDevice(Vector multiConfObjs, boolean merge)
	{
	    super.updateMultiDevice(multiConfObjs, merge);
	}  
}
