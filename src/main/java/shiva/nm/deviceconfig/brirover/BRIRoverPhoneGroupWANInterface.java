package shiva.nm.deviceconfig.brirover;

import shiva.nm.clientconfig.PhoneGroupWANInterface;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.DeviceObject;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.deviceconfig.lras.LRASPhoneGroupWANInterface;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.lras.LRASWANINumber;

/** 
 * This class represents the BRI Rover Phone Group Wan Interface object.  
 * Has a LRASPhoneGroupWANInterface Object wrapped inside of it.
 */
public class BRIRoverPhoneGroupWANInterface extends LRASPhoneGroupWANInterface
{

	//constructor
	public BRIRoverPhoneGroupWANInterface(Device container)
	{
		// The parent constructor must run first; setDefault then replaces its WANINumber, Slot and
		// Line values.
		super(container);
		// set the Default Values of this object
		setDefault();

	}

	// set defaults
	public void setDefault()
	{
		((ClientObject)phoneGroupWANInterface).set("WANINumber", 
			new LRASWANINumber(null));
		((ClientObject)phoneGroupWANInterface).set("Slot", new ConInt(null,0,255));
		((ClientObject)phoneGroupWANInterface).set("Line", new ConInt(null,1,65535));
	}


	public boolean readFile(ConfigFile cf)
	{
		// let the lras device class do its work
		return super.readFile(cf);

	}


	public boolean writeFile(ConfigFile cf)
	{
		// let the lras device class do its work
		return super.writeFile(cf);
	}


	public Object copy()
	{
		BRIRoverPhoneGroupWANInterface
			newWANInterface = new BRIRoverPhoneGroupWANInterface(device);
		newWANInterface.phoneGroupWANInterface = 
			(PhoneGroupWANInterface)((ConfigObject)phoneGroupWANInterface).clone(newWANInterface);
		((DeviceObject)newWANInterface).setClientObject(newWANInterface.phoneGroupWANInterface);
		return newWANInterface.phoneGroupWANInterface;
	}


	/**
	 * Returns null, meaning no errors. Uniqueness of slot/line pairs is checked in the list
	 * classes instead.
	 */
	public ErrorList whatsWrong()
	{
		// no errors are checked for a single entry
		return null;
	}


}
