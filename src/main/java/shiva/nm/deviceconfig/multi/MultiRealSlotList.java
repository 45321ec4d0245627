package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.RealSlotList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.device.MultiDevice;

/** A class to keep track of the list containing RealSlot objects.
 */
public class MultiRealSlotList extends MultiConfigLists
    implements ConfigListable
{
    /**
     * Create an empty list. A new instance of MultiRealSlotList.
     * @see shiva.nm.clientconfig.RealSlotList
     * @param container container
     */
    public MultiRealSlotList (MultiDevice container)
    {
	super (container);
	// slotList is initialized by now; field initializers run after super(container) returns.
	setClientObject (slotList);
    }

    private RealSlotList slotList = new RealSlotList (this);
    public Object copy()
    {
	MultiRealSlotList newSL = new MultiRealSlotList(container);
	newSL.slotList = (RealSlotList)slotList.clone (newSL);
	newSL.setClientObject (newSL.slotList);
	return newSL.copy(this);
    }

    public ConfigObject newEntry()
    {
	// Returns only the new MultiRealSlot's client object; the wrapper is not kept here.
	MultiRealSlot mrs = new MultiRealSlot (container);
	return (ConfigObject) mrs.getClientObject();
    }
}
