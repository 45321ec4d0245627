package shiva.nm.deviceconfig.lras;

import shiva.nm.clientconfig.DialOut;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.BoolOn;
import shiva.nm.primitives.ConInt;

/***********************************************************************
// Class LRASDialOut
// The device specific DialOut.
***********************************************************************/
public class LRASDialOut extends CFDeviceObject implements Configurable
{

	// Constructor.
	public LRASDialOut(Device parent )
	{
		super(parent);

		// This class simply hides client/con device.
		setClientObject(dialOut);
	
		// Set defaults for this section.
		setDefault();
	}

	/**
	 * This initializer runs after super(parent) and before the constructor body, so dialOut is set
	 * when it is registered.
	 */
	private DialOut dialOut = new DialOut(this);

	// Set default values for this section.
	public void setDefault()
	{
		dialOut.set("Enabled", new BoolOn(null)			, true);
		dialOut.set("Timeout", new ConInt(null,0,32767,5), true);
	}

	// Read the file for Dialout info.
	public boolean readFile(ConfigFile cf)
	{
		return readSection( cf , "DialOut" );
	}


	// Write the file for Dialout info.
	public boolean writeFile(ConfigFile cf)
	{
		return writeSection( cf , "DialOut" );
	}


	// Return a clone.
	public Object copy()
	{
		LRASDialOut newobj = new LRASDialOut( super.device );
	
		// The actual data is in the client part. Just do a clone.
		newobj.dialOut = (DialOut)((ConfigObject)dialOut).clone(newobj);
		// Re-register, because the constructor registered the DialOut that was just replaced. The
		// client object is returned, not newobj.
		newobj.setClientObject(newobj.dialOut);
		return newobj.dialOut;
	}

	// Check for problems.
	public ErrorList	whatsWrong()
	{
		ErrorList errorList = new ErrorList();

		// Nothing is ever added to the list, so this always returns null.
		return errorList.size()==0 ? null : errorList;
	}

}
// *** LRASDialOut: EOF ************************************************
