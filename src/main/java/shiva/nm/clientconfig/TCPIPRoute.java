package shiva.nm.clientconfig;

import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;

/****************************************************************************
Class TCPIPRoute encapsulates attributes for a route. */
 
public class TCPIPRoute
	extends ConfigObject
{

	/**************************************************************************
	Constructs a Route object.	@param Config list which holds route objects.	
	**************************************************************************/
	public TCPIPRoute(Configurable container)
	{
		// Both knockout hooks below are empty, so a route's Destination, NetMask, NextHop and
		// Metric are never nulled by them.
		super(container);
	}
	/**************************************************************************
	No device knockout is done.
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
