/*
 * Builds a UART client object for a multi-device container. Its five named protocol slots, IP,
 * IPX, AT, NetBEUI and Bridge, each get the client object of their own MultiUARTProtocol. copy
 * clones the whole UART against the new wrapper, fetchObjects succeeds without work, and
 * getConfigObject returns null for any device.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.UART;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;

public class MultiUART
	extends MultiConfigObjects
	implements Configurable 
{
    
    /**
     * Initialised after the superclass constructor returns and before setClientObject registers
     * it.
     */
    private UART uart=new UART(this);    
    /**
     * Constructor for multi-device configuration
     */
    public MultiUART(MultiDevice container) {
            super(container);
	    setClientObject(uart);
	    MultiUARTProtocol uIP   =new MultiUARTProtocol(container);
            MultiUARTProtocol uIPX  =new MultiUARTProtocol(container);
	    MultiUARTProtocol uAT   =new MultiUARTProtocol(container);
	    MultiUARTProtocol uNetBEUI =new MultiUARTProtocol(container);
	    MultiUARTProtocol uBridge  =new MultiUARTProtocol(container);

	    uart.set("IP"       , uIP.getClientObject());
	    uart.set("IPX"      , uIPX.getClientObject());
	    uart.set("AT"       , uAT.getClientObject());
	    uart.set("NetBEUI"  , uNetBEUI.getClientObject());
	    uart.set("Bridge"   , uBridge.getClientObject());
	}    
	
	
	public Object copy() 
	{
		MultiUART newUART=new MultiUART((MultiDevice)container);
		// Replaces the UART that the new wrapper's constructor built, so the new wrapper carries
		// whatever the clone holds rather than its own five fresh protocol objects.
		newUART.uart=(UART)uart.clone(newUART);
		newUART.setClientObject(newUART.uart);
		return ((MultiConfigObjects)newUART).copy(this);
	}

    protected boolean fetchObjects() {return true;}

	



	public ConfigObject getConfigObject(Device device) {
		return null;
	}		
    
}
