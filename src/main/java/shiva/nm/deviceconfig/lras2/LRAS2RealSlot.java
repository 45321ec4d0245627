/*
 * Wraps a RealSlot client object (a card name and a slot number) for a device. The constructor
 * binds the wrapper to its RealSlot and applies defaults. Reading, writing and checking do nothing
 * and never report failure or errors.
 */
package shiva.nm.deviceconfig.lras2;

import shiva.nm.clientconfig.RealSlot;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.core.DeviceObject;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConLong;
import shiva.nm.primitives.lras2.LRAS2RealSlotCardTypes;

/**
 * LRAS2RealSlot.java
 *
 */


public class LRAS2RealSlot
    extends CFDeviceObject
    implements Configurable
{
    public LRAS2RealSlot(Device container) {
        // The slot field initializer has already run at this point, so a non-null RealSlot is
        // registered.
        super(container) ;
		((DeviceObject) this) .setClientObject(slot) ;
        setDefault() ;
        }

    protected RealSlot slot = new RealSlot(this) ;


    // Configurable interface methods

	/**
	 * Set Card, Number to defaults */

    public void setDefault()
        {
        ((ClientObject)slot).set("Card", new LRAS2RealSlotCardTypes(null)) ;
        ((ClientObject)slot).set("Number", new ConLong(null)) ;
        }

    /** Read the section from the file. */

	public boolean readFile(ConfigFile confFile)
		{
		return true ;
		}

    /** Write the section into the file. */

    public boolean writeFile(ConfigFile confFile)
        {
		return true ;
		}

	/** Make a copy */

	public Object copy()
		{
        Device newd = super.device ;
	    // The new wrapper sets defaults on its own RealSlot, which the next line replaces with a
	    // clone of this one.
	    LRAS2RealSlot newRealSlot = new LRAS2RealSlot(newd) ;
        newRealSlot.slot = (RealSlot)((ConfigObject)slot).clone(newRealSlot) ;
        ((DeviceObject) newRealSlot) .setClientObject(newRealSlot.slot) ;
		// Callers get the cloned client object, not the wrapper.
		return newRealSlot.slot ;
		}

    public ErrorList whatsWrong()
    	{
        return null ;
        }
}
