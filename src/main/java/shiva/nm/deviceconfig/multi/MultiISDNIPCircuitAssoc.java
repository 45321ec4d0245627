/*
 * Wraps one ISDNIPCircuitAssoc client object for a multi-device container, and this wrapper owns
 * it; copy() yields a wrapper around a clone, and getConfigObject gets a fresh entry from a
 * device's own list.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.ISDNIPCircuitAssoc;
import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;

public class MultiISDNIPCircuitAssoc extends MultiConfigObjects implements Configurable {
    private ISDNIPCircuitAssoc isdnIPCircuitAssoc = new ISDNIPCircuitAssoc(this);

    public MultiISDNIPCircuitAssoc(MultiDevice container) {
	super(container); 
	setClientObject(isdnIPCircuitAssoc);
    }

    public Object copy() {
	MultiISDNIPCircuitAssoc newObj = new MultiISDNIPCircuitAssoc(container);
	newObj.isdnIPCircuitAssoc = (ISDNIPCircuitAssoc)isdnIPCircuitAssoc.clone(newObj);
	newObj.setClientObject(newObj.isdnIPCircuitAssoc);
	return  newObj.copy(this);
    }

    public ConfigObject getConfigObject(Device d) {
	// Throws ClassCastException if the device's "ISDNIPCircuitAssoc" entry is not a ConfigList.
	return (ConfigObject)((ConfigList) d.get("ISDNIPCircuitAssoc")).newEntry();
    }
}
