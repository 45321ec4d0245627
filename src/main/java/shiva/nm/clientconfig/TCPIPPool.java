package shiva.nm.clientconfig;

import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;

/****************************************************************************
Class TCPIPPool encapsulates attributes for an address pool.
****************************************************************************/
public class TCPIPPool
	extends ConfigObject
{

	/**************************************************************************
	Constructs a TCPIPPool object.	@param Config list which holds pool objects.	
	**************************************************************************/
	public TCPIPPool(Configurable container)
	{
		// Both knockout hooks below are empty, so no pool field is nulled by them; unlike UART or
		// WANInterface, a pool keeps its Address and Count as they are.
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
