package shiva.nm.deviceconfig.lras;

import shiva.nm.clientconfig.DialIn;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.Bool;
import shiva.nm.primitives.BoolOn;
import shiva.nm.primitives.ConInt;

/***********************************************************************
// Class LRASDialIn
// The device specific DialIn.
***********************************************************************/
public class LRASDialIn extends CFDeviceObject implements Configurable
{

	// Constructor.
	public LRASDialIn(Device parent )
	{
		super(parent);

		setClientObject(dialIn);

		// Create subobjects.
		LRASDialInIPX ipx = new LRASDialInIPX(parent);
		// The IPX part is its own device object; only its client object is stored in dialIn under
		// "IPX".
		dialIn.set("IPX", ipx.getClientObject()); // IPX Client part.
	
		// Set defaults for this section.
		setDefault();
	}

	/**
	 * This initializer runs after super(parent) returns and before the constructor body, so dialIn
	 * already exists when it is registered and when IPX is attached to it.
	 */
	private DialIn dialIn = new DialIn(this);

	// Set default values for this section.
	public void setDefault()
	{
		dialIn.set("Enabled"				, new BoolOn(null)		, true);
		dialIn.set("Timeout"				, new ConInt(null,0,32767,5)	, true);
		dialIn.set("VirtualSuspendEnabled"	, new Bool(null)		, true);
		dialIn.set("VirtualConnections" 	, new BoolOn(null)		, true);
		dialIn.set("VirtualConnectionTimeout",new ConInt(null,1,32767,120)	, true);
	}

	// Read the file for DialIn info.
	public boolean readFile(ConfigFile cf)
	{
		// If the DialIn section cannot be read, the IPX part is left untouched.
		if (!readSection( cf , "DialIn" ))
			return false;

		String ename = "DialIn:IPX"; // The IPX part has its own section.
		((ConfigObject)dialIn.get("IPX")).setName(ename);
		// The IPX section is optional; when it is absent, IPX keeps the defaults its constructor
		// set.
		if (cf.hasSection(ename))
		  ((ConfigObject)dialIn.get("IPX")).readFile(cf);

		return true;
	}


	// Write the file for DialIn info.
	public boolean writeFile(ConfigFile cf)
	{
		// The result of writeSection is ignored, so this method always returns true.
		writeSection( cf , "DialIn");

		String ename = "DialIn:IPX"; // The IPX part has its own section.
		((ConfigObject)dialIn.get("IPX")).setName(ename);
		((ConfigObject)dialIn.get("IPX")).writeFile(cf);

		return true;
	}


	// Return a clone.
	public Object copy()
	{
		// The new object is built with its own IPX part and defaults. Its client data is then
		// replaced by a clone bound to newobj.
		LRASDialIn newobj = new LRASDialIn( super.device );
	
		// The actual data is in the client part. Just do a clone.
		newobj.dialIn = (DialIn)((ConfigObject)dialIn).clone(newobj);
		// Re-register, because the constructor registered the DialIn that was just replaced. The
		// client object is returned, not newobj.
		newobj.setClientObject(newobj.dialIn);
		return newobj.dialIn;
	}

	// We never have errors.
	public ErrorList	whatsWrong()	{ return null;}
}
// *** LRASDialIn: EOF ************************************************
