/*
 * Wraps a single UARTProtocol for a multi-device container; MultiUART makes one for each protocol
 * slot. fetchObjects succeeds without work, and getConfigObject is null for any device.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.UARTProtocol;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;

public class MultiUARTProtocol 
	extends MultiConfigObjects 
	implements Configurable 
{

    private UARTProtocol uap;
    
    public MultiUARTProtocol(MultiDevice container)
    {
        super(container);
        uap=new UARTProtocol(this);
        setClientObject(uap);
    }
	
	public Object copy() {
		MultiUARTProtocol newObj = new MultiUARTProtocol((MultiDevice)container);	
		
		newObj.uap = (UARTProtocol)uap.clone(newObj);
                // The clone replaces the protocol that the new wrapper's constructor registered,
                // so it is registered again before the inherited copy runs.
                newObj.setClientObject(newObj.uap);

		return ((MultiConfigObjects)newObj).copy(this);
	}
	
	protected boolean fetchObjects() {return true;}
	
	public ConfigObject getConfigObject(Device device) {
		return null;
	}
}
