/*
 * Wraps a single RealSlot record for a multi-device view and sets no defaults. fetchObjects
 * reports success without loading anything, and getConfigObject returns null. copy produces a new
 * wrapper that holds a clone of the slot bound to that wrapper.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.RealSlot;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;

/** A class to keep track of a RealSlot object.
 */
public class MultiRealSlot extends MultiConfigObjects
    implements Configurable
{
    /** A new instance of MultiRealSlot.
     * @see shiva.nm.clientconfig.RealSlot
     */
    public MultiRealSlot (MultiDevice container)
    {
	super (container);
	setClientObject (slot);
    }

    private RealSlot slot = new RealSlot (this);
    public Object copy()
    {
	MultiRealSlot newRealSlot = new MultiRealSlot (super.container);
	// The clone is bound to the new wrapper rather than to this one.
	newRealSlot.slot = (RealSlot)slot.clone(newRealSlot);
	newRealSlot.setClientObject( newRealSlot.slot );
	return newRealSlot.copy (this);
    }

    protected boolean fetchObjects()
    {	return true;	}


    public ConfigObject getConfigObject (Device d)
    {
	return null;
    }
}
