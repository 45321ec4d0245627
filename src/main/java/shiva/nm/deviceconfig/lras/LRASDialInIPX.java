package shiva.nm.deviceconfig.lras;

import shiva.nm.clientconfig.DialInIPX;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.Bool;
import shiva.nm.primitives.Hex8DigitAddressWithPrefix;
import shiva.nm.primitives.HexAddress;
import shiva.nm.utilities.Helpers;

/***********************************************************************
// Class LRASDialInIPX
// The device specific DialInIPX.
***********************************************************************/
public class LRASDialInIPX extends CFDeviceObject implements Configurable
{

	// Constructor.
	public LRASDialInIPX(Device parent )
	{
		super(parent);

		// This class simply hides client/con device.
		setClientObject(dialInIPX);

		// Set defaults for this section.
		setDefault();
	}

	// The client portion of this object.
	private DialInIPX dialInIPX = new DialInIPX(this);

	// Set default values for this section.
	public void setDefault()
	{
		dialInIPX.set("Network", new Hex8DigitAddressWithPrefix(null)	, true);
		dialInIPX.set("Locked", new Bool(null)							, true);
		dialInIPX.set("NBForward", new Bool(null)						, true);
	}

	// Read the file for DialIn IPX info.
	public boolean readFile(ConfigFile cf)
	{
		// This name must match the ename that LRASDialIn sets on this object, or reads and writes
		// use different sections.
		return readSection( cf , "DialIn:IPX");
	}


	// Write the file for DialIn IPX info.
	public boolean writeFile(ConfigFile cf)
	{
		return writeSection( cf , "DialIn:IPX");
	}


	// Return a clone.
	public Object copy()
	{
		// Make the CON device clone.
		LRASDialInIPX newobj = new LRASDialInIPX(super.device);

		// The actual data is in the client part. Just do a clone.
		newobj.dialInIPX = (DialInIPX)((ConfigObject)dialInIPX).clone(newobj);

		// Re-register, because the constructor registered the DialInIPX that was just replaced.
		// The client object is returned, not newobj.
		newobj.setClientObject(newobj.dialInIPX);
		return newobj.dialInIPX;
	}

	// Check for problems.
	public ErrorList	whatsWrong()
	{
		ErrorList errorList = new ErrorList();

		HexAddress network = (HexAddress)dialInIPX.get("Network");
		Bool locked = (Bool)dialInIPX.get("Locked");

		// Any exception from the two lookups is reported as the same error as a zero network that
		// is locked.
		try // A locked network must be valid and non-zero.
		{
			long val = network.toLong();
			// A zero network passes when Locked is off.
			if ((val==0) && locked.isTrue())
			  throw new Exception();
		}
		catch (Exception ex)
		{
			Helpers.addError(errorList, device , "IDS_BAD_DIALIN_IPX_NETWORK");
		}

		// Callers get null, not an empty list, when there are no problems.
		return errorList.size()==0 ? null : errorList;
	}
}
// *** LRASDialInIPX: EOF ************************************************
