/*
 * Wraps one Licensing client object for a multi-device container, and copy() returns a wrapper
 * around a clone.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.Licensing;
import shiva.nm.core.Configurable;
import shiva.nm.device.MultiDevice;

public class MultiLicensing extends MultiConfigObjects implements Configurable
{

    public MultiLicensing(MultiDevice container)
    {
	super(container);
	setClientObject(licensing);
    }
    
    private Licensing licensing = new Licensing(this);

    public Object copy()
    {
	MultiLicensing newObj = new MultiLicensing(container);
	// Replaces the Licensing the constructor made; the next line re-registers the clone.
	newObj.licensing =  (Licensing) licensing.clone(newObj);
	newObj.setClientObject(newObj.licensing);
	return newObj.copy(this);
    }
}
