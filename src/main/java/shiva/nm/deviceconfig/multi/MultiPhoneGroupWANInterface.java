/*
 * Wraps one phone-group WAN interface record for a multi-device view. The constructor binds a
 * PhoneGroupWANInterface client object to this wrapper and gives its four fields blank typed
 * values. copy() clones that record into a fresh wrapper. Device reads and writes do nothing and
 * report success. getConfigObject builds the matching entry on a single device by walking its
 * phone group list.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.PhoneGroupWANInterface;
import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.NumberRangeString;
import shiva.nm.primitives.lras.LRASSlotNumber;
import shiva.nm.primitives.lras.LRASWANINumber;

public class MultiPhoneGroupWANInterface extends MultiConfigObjects
    implements Configurable
{
    public MultiPhoneGroupWANInterface (MultiDevice container)
    {
        super(container);
	setClientObject (phoneGroupWANInterface);
	setDefault();
    }

    /**
     * This initializer runs after super(container) returns and before the rest of the constructor
     * body, so setClientObject receives a non-null record.
     */
    private PhoneGroupWANInterface phoneGroupWANInterface =
	new PhoneGroupWANInterface (this);
    public void setDefault()
    {
	phoneGroupWANInterface.set ("WANINumber", new LRASWANINumber (null));
	phoneGroupWANInterface.set ("Slot",       new LRASSlotNumber (null));
	phoneGroupWANInterface.set ("Line",       new ConInt (null, 1, 65535));
	phoneGroupWANInterface.set ("Timeslots",  new NumberRangeString (null));
    }

    public boolean readDevice ()
    {
	return true;
    }

    public boolean writeDevice()
    {
	return true;
    }

    public Object copy()
    {
	MultiPhoneGroupWANInterface newObj =
	    new MultiPhoneGroupWANInterface (super.container);
	newObj.phoneGroupWANInterface =
	    (PhoneGroupWANInterface)phoneGroupWANInterface.clone(newObj);
	newObj.setClientObject (newObj.phoneGroupWANInterface);
	return newObj.copy (this);
    }

    public ConfigObject getConfigObject(Device d)
    {
	// Creates a new phone group entry and then a new WANInterface entry inside it. A device whose
	// "PhoneGroupList" is not a ConfigList fails here with ClassCastException.
	ConfigList TimeSlotsList = (ConfigList)d.get("PhoneGroupList");
	ConfigObject timeslots = TimeSlotsList.newEntry();
	ConfigList TimeSlotList = (ConfigList)timeslots.get("WANInterface");
	ConfigObject co = (ConfigObject)TimeSlotList.newEntry();
	return co;
    }

}
