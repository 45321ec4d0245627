/*
 * Manages the Digital Pathways section: an enabled flag, protocol, agent key and agent ID, plus a
 * nested server list. The constructor installs an LRASDigPathServerList's client object as
 * "Server". readFile and writeFile first handle the section's own values through the superclass,
 * then the server list under the name "DigitalPathways". whatsWrong rejects an enabled section
 * with no servers.
 */
package shiva.nm.deviceconfig.lras;

import shiva.nm.clientconfig.DigPathServerList;
import shiva.nm.clientconfig.DigitalPathways;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.Bool;
import shiva.nm.primitives.ConString;
import shiva.nm.primitives.HexAddress;
import shiva.nm.primitives.lras.LRASDigPathProtocolTypes;
import shiva.nm.utilities.Helpers;

/***********************************************************************
// Class LRASDigitalPathways
// The device specific DigitalPathways.
***********************************************************************/
public class LRASDigitalPathways extends CFDeviceObject implements Configurable
{

	private DigitalPathways digitalPathways;

	// Constructor.
	public LRASDigitalPathways(Device parent )
	{
		super(parent);

		digitalPathways = new DigitalPathways(this);
		super.setClientObject(digitalPathways);

		// The server list is stored as "Server" before setDefault runs, and setDefault never
		// replaces it.
		LRASDigPathServerList digPathServerList = new
								LRASDigPathServerList(parent);
		digitalPathways.set("Server",
				digPathServerList.getClientObject());

		setDefault();
	}

	// Constructor used by copy.
	protected LRASDigitalPathways(Device parent, LRASDigitalPathways source)
	{
		super(parent,source);
		this.digitalPathways  = (DigitalPathways) super.getClientObject();
	}

	// Set default values for this section.
	public void setDefault()
	{

		digitalPathways.set("Enabled",		new Bool(null)					,false);
		// Enabled false by default for Digital Paths.
		digitalPathways.set("Protocol",		new LRASDigPathProtocolTypes(null)	,false);
		digitalPathways.set("AgentKey",		new HexAddress(null,18,"0x0000000000000000")		,false);
		digitalPathways.set("AgentID",		new ConString(null,0,16,"")		,false);

	}

	// Read the file for DigitalPathways info.
	public boolean readFile(ConfigFile cf)
	{
		// A failed section read returns false before the server list is touched.
		if(!super.readFile(cf))
			return false;

		DigPathServerList digPathServerList =
				(DigPathServerList) digitalPathways.get("Server");

		// The name is set on every read and write because the list reads and writes under it. The
		// list's result becomes the result of the whole call.
		digPathServerList.setName("DigitalPathways");

		return digPathServerList.readFile(cf);

	}

	// Write the file for DigitalPathways info.
	public boolean writeFile(ConfigFile cf)
	{
		if (!super.writeFile(cf))
			return false;

		DigPathServerList digPathServerList =
				(DigPathServerList) digitalPathways.get("Server");

		digPathServerList.setName("DigitalPathways");

		return digPathServerList.writeFile(cf);
	}


	// Return a clone.
	public Object copy()
	{
		LRASDigitalPathways newSec = new LRASDigitalPathways(super.device,this);

		return newSec.getClientObject();
	}

	// Check for problems.
	public ErrorList	whatsWrong()
	{
		ErrorList errorList = new ErrorList();

		// Example: Enabled true with zero servers gives IDS_MustHaveADPServer, while Enabled false
		// with zero servers passes.
		if (
			((Bool) digitalPathways.get("Enabled")).isTrue() &&
		((DigPathServerList) digitalPathways.get("Server")).size() < 1)
			Helpers.addError(errorList, device, "IDS_MustHaveADPServer");

		return (errorList.size() == 0 ? null : errorList);
	}

}
// *** LRASDigitalPathways: EOF ************************************************
