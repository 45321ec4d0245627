package shiva.nm.deviceconfig.lras2;

import shiva.nm.clientconfig.RealSlot;
import shiva.nm.clientconfig.RealSlotList;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.DeviceObject;
import shiva.nm.core.ErrorList;
import shiva.nm.core.SNMPEntry;
import shiva.nm.core.SNMPTable;
import shiva.nm.core.StatsList;
import shiva.nm.device.Device;
import shiva.nm.primitives.ConLong;
import shiva.nm.primitives.ConString;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Trace;

/**
 * LRAS2RealSlotList.java
 *
 */


public class LRAS2RealSlotList
    extends CFDeviceObject
    implements ConfigListable
{
    public LRAS2RealSlotList(Device container) {
            super(container);
			((DeviceObject) this) .setClientObject(slotList) ;
            }

    protected RealSlotList slotList = new RealSlotList(this) ;


    /** Read the section from the file. */

	public boolean readFile(ConfigFile confFile)
		{
		// First name the slot list
		((ConfigObject)slotList) .setName("RealSlotList") ;

        // The list is built from the device's live slot table, not from the config file; confFile
        // is ignored.
        SNMPTable ist = (SNMPTable) super.device.get("InternalSlotTable") ;
        if (ist != null) ((StatsList)ist) .readDevice() ;

        // A missing or empty table returns false with the list left unchanged.
        if (ist == null || ((StatsList)ist) .size() == 0) {
			return false ;
            }

        // Go through the list from which the config tool will be fed and construct a ConfigList
        // entry.

        for (int n = 0 ; n < ((StatsList)ist) .size() ; n++) {
            SNMPEntry ise = (SNMPEntry) (Object) ((StatsList)ist) .elementAt(n) ;
            // Each entry gets default values first, then Card and Number are overwritten from the
            // table row.
            RealSlot rs = (RealSlot) newEntry() ;

            ConStringTable sct = (ConStringTable)((ClientObject)rs).get("Card") ;
            ConLong li = (ConLong)((ClientObject)rs).get("Number") ;

            // Card names are lower-cased before being stored, so "X" and "x" from the device give
            // the same value.
            sct.setValue(((ConString)ise.get("internalSlotName")) .getValue().toLowerCase()) ;
            li.setValue(((ConLong)ise.get("internalSlotIndex")) .getValue()) ;
            ((ConfigObject)rs) .setName("Entry" + n) ;
            ((ConfigList)slotList) .addElement( (ConfigObject)rs);
            }
		return true ;
		}

    /** Write the section into the file. */

    public boolean writeFile(ConfigFile confFile)
        {
		return true ;
		}

    /**
     * Place a copy of ourselves in the given ConfigObject
     *
     * @param	dest	ConfigObject to hold copy of this object
     */

    public ConfigObject copy(ConfigObject dest)
        {
        // Replaces this object's list with a clone of dest. Any other type is only logged, and the
        // current list is returned unchanged.
        if (dest instanceof RealSlotList) {
            slotList = (RealSlotList)dest.clone() ;
        } else {
            Trace.error((Object)this, "Can't copy.") ;
            }

        return slotList ;
        }

	/** Make a copy */

	public Object copy()
		{
        Device newd = super.device ;
	    LRAS2RealSlotList newSL = new LRAS2RealSlotList(newd) ;
        // The new wrapper's constructor bound an empty list, so it is re-pointed at the clone.
        newSL.slotList = (RealSlotList)((ConfigObject)slotList).clone(newSL) ;
        ((DeviceObject) newSL) .setClientObject(newSL.slotList) ;
		return newSL.slotList ;
		}

    public ErrorList whatsWrong()
    	{
        return null ;
        }

    /**
     * Return any problems with given entry.
     *
     * @param   o   an element in the list
     */

    public ErrorList whatsWrongWithEntry(ConfigObject o)
		{
		return null ;
		}


	/*
	** Methods required to implement ConfigListable
	*/

	/**
	 * Return a new entry */

	public ConfigObject newEntry()
		{
		// A throwaway LRAS2RealSlot supplies a RealSlot with Card and Number already defaulted.
		LRAS2RealSlot real = new LRAS2RealSlot(super.device) ;
		return (ConfigObject) ((DeviceObject) real) .getClientObject() ;
		}

    /**
     * Find slot element number for unused slot record.
     */

    public int findFree()
        {
        return -1 ;
        }
}
