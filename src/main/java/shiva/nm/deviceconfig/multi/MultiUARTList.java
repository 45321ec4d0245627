/*
 * Wraps a UARTList for a multi-device container. A second constructor also picks a value in the
 * list's NewLineType table. Entries added through newEntry are the UART client objects of fresh
 * MultiUART wrappers, each with its five protocol slots.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.UARTList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;
import shiva.nm.primitives.ConStringTable;

public class MultiUARTList
	extends MultiConfigLists 
	implements ConfigListable 
{
	
    private UARTList uartList;
	public MultiUARTList(MultiDevice container) {
		super(container);
            uartList=new UARTList(this);
	    setClientObject(uartList);
	}

	

	public MultiUARTList(MultiDevice container,String nlt) {
	    super(container);
            uartList=new UARTList(this);
	    setClientObject(uartList);
	    ConStringTable lineTypes=
		(ConStringTable)uartList.get("NewLineType");
	    // The table lookup may yield null, and then the nlt value is not applied.
	    if(lineTypes!=null) 
		lineTypes.setValue(nlt);
	}

	public Object copy() 
	{
		// Built with the one-argument constructor, so any NewLineType choice reaches the copy only
		// through the clone taken next.
		MultiUARTList newUL=new MultiUARTList((MultiDevice)container);	
		
		newUL.uartList = (UARTList) uartList.clone(newUL);
                newUL.setClientObject(newUL.uartList);
		
		return ((MultiConfigObjects)newUL).copy(this);
	}



public ConfigObject newEntry() 
{
	return 
		(ConfigObject) 
			(new MultiUART
				((MultiDevice)container))
					.getClientObject();
}


protected boolean fetchObjects() {return true;}

	
public ConfigObject getConfigObject(Device device) {
	return null;
}




}
