/*
 * Wraps one ISDNVariant client object for a multi-device container, and copy() produces a wrapper
 * around a clone.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.ISDNVariant;
import shiva.nm.core.Configurable;
import shiva.nm.device.MultiDevice;

public class MultiISDNVariant extends MultiConfigObjects implements Configurable {

    public MultiISDNVariant(MultiDevice container) {
	super(container); 
	setClientObject(isdnVariant);
    }
    /**
     * Initialised after super(container) returns and before the constructor body, even though it
     * is declared below the constructor.
     */
    private ISDNVariant isdnVariant = new ISDNVariant(this);
    
    public Object copy() {
	MultiISDNVariant newObj = new MultiISDNVariant(container);
	newObj.isdnVariant = (ISDNVariant)isdnVariant.clone(newObj);
	newObj.setClientObject(newObj.isdnVariant);
	return  newObj.copy(this);
    }
}
