package shiva.nm.deviceconfig.lras;

import shiva.nm.clientconfig.DigPathServer;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.HexAddress;
import shiva.nm.primitives.IPAddressMandatory;
import shiva.nm.primitives.lras.LRASDigPathProtocolTypes;

/***********************************************************************
// Class LRASDigPathServer
// The device specific DigPathServer.
***********************************************************************/
public class LRASDigPathServer extends CFDeviceObject implements Configurable
{

	private DigPathServer digPathServer;

	// Constructor.
	public LRASDigPathServer(Device parent )
	{
		super(parent);

		digPathServer = new DigPathServer(this);
		 // Send data to client device.
		super.setClientObject(digPathServer);

		setDefault();
	}

	// Constructor used by copy.
	protected LRASDigPathServer(Device parent, LRASDigPathServer source)
	{
		// The client object comes from what super(parent,source) set up. setDefault is not called
		// here, so the copied values are not reset.
		super(parent,source);
		digPathServer = (DigPathServer) super.getClientObject();

	}

	// Set default values for this section.
	public void setDefault()
	{
		digPathServer.set("ProtocolType",	new LRASDigPathProtocolTypes(null),false);
		digPathServer.set("IPAddress",	new IPAddressMandatory(null),false);
		digPathServer.set("IPPort",	new ConInt(null,1,32767,2626),false);
		digPathServer.set("IPXNetwork",	new HexAddress(null,10,""),false);
		digPathServer.set("IPXNode",	new HexAddress(null,14,""),false);
		digPathServer.set("IPXSocket",	new HexAddress(null,6,""),false);

	}

	// Nothing to read for a single server.
	public boolean readFile(ConfigFile cf)
	{
		// A single server has no section of its own. LRASDigPathServerList reads and writes each
		// server as one encoded string.
		return true;
	}


	// Nothing to write for a single server.
	public boolean writeFile(ConfigFile cf)
	{
		return true;
	}


	// Return a clone.
	public Object copy()
	{
		// The client object is returned, not the new LRASDigPathServer.
		LRASDigPathServer newObj = new LRASDigPathServer(super.device,this);

		return newObj.getClientObject();
	}

	// Check for problems.
	public ErrorList	whatsWrong()
	{
	  return (null);
	}


}
// *** LRASDigPathServer: EOF ************************************************
