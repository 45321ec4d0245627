/*
 * Wraps a WANInterface for a multi-device container; MultiWANInterfaceList makes one for each new
 * entry. copy clones the interface against a new wrapper. getConfigObject asks the device's
 * WANInterfaceList for a new entry, so the device must hold that list.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.WANInterface;
import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;

public class MultiWANInterface
	extends MultiConfigObjects
	implements Configurable
{

    private WANInterface wanInterface=new WANInterface(this);

    public MultiWANInterface(MultiDevice container) {
        super(container);
		setClientObject(wanInterface);
	}

	public Object copy() {
		MultiWANInterface newWI = new MultiWANInterface((MultiDevice) container);
		newWI.wanInterface = (WANInterface) wanInterface.clone(newWI); 
	    newWI.setClientObject(newWI.wanInterface);
		return ((MultiConfigObjects) newWI).copy(this);
	}

	public ConfigObject getConfigObject(Device device) {
		return ((ConfigList) device.get("WANInterfaceList")).newEntry();
	}

}
