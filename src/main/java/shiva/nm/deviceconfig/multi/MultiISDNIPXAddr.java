/*
 * Wraps one ISDNIPXAddr client object for a multi-device container, and copy() produces a separate
 * wrapper around a clone.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.ISDNIPXAddr;
import shiva.nm.core.Configurable;
import shiva.nm.device.MultiDevice;

public class MultiISDNIPXAddr extends MultiConfigObjects implements Configurable {

    public MultiISDNIPXAddr(MultiDevice container) {
	super(container); 
	setClientObject(isdnIPXAddr);
    }
    /**
     * Declared below the constructor but initialised right after super(container) returns and
     * before the constructor body, so setClientObject gets a non-null object.
     */
    private ISDNIPXAddr isdnIPXAddr = new ISDNIPXAddr(this);
    
    public Object copy() {
	MultiISDNIPXAddr newObj = new MultiISDNIPXAddr(container);
	newObj.isdnIPXAddr = (ISDNIPXAddr)isdnIPXAddr.clone(newObj);
	newObj.setClientObject(newObj.isdnIPXAddr);
	return  newObj.copy(this);
    }
}
