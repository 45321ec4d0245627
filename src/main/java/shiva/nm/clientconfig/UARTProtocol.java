package shiva.nm.clientconfig;

import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;

/****************************************************************************
Class UARTProtocol encapsulates protocol settings for a UART.
***************************************************************************/
public class UARTProtocol
	extends ConfigObject
{

	/**************************************************************************
	Constructs a UARTProtocol object.	
	@param Config list which holds UARTProtocol objects.	
	**************************************************************************/
	public UARTProtocol(Configurable container)
	{
		// Both knockout hooks below are empty, so no protocol setting is nulled by them; contrast
		// UART, whose entry knockout clears Number.
		super(container);
	}
	/**************************************************************************
	A name is not required.
	**************************************************************************/
	protected void multiDeviceKnockout()
	{
	}

	/**************************************************************************
	No entry knockout is done.
	**************************************************************************/
	protected void multiEntryKnockout()
	{
	}
}
