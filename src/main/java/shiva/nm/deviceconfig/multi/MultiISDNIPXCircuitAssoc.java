/*
 * Wraps one ISDNIPXCircuitAssoc client object for a multi-device container; copy() yields a
 * wrapper around a clone, and getConfigObject asks a device's "ISDNIPXCircuitAssoc" list for a new
 * entry.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.ISDNIPXCircuitAssoc;
import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;

public class MultiISDNIPXCircuitAssoc extends MultiConfigObjects implements Configurable {
    private ISDNIPXCircuitAssoc isdnIPXCircuitAssoc = new ISDNIPXCircuitAssoc(this);

    public MultiISDNIPXCircuitAssoc(MultiDevice container) {
	super(container); 
	setClientObject(isdnIPXCircuitAssoc);
    }

    public Object copy() {
	MultiISDNIPXCircuitAssoc newObj = new MultiISDNIPXCircuitAssoc(container);
	newObj.isdnIPXCircuitAssoc = (ISDNIPXCircuitAssoc)isdnIPXCircuitAssoc.clone(newObj);
	// Without this the base would keep the client object the constructor made instead of the
	// clone.
	newObj.setClientObject(newObj.isdnIPXCircuitAssoc);
	return  newObj.copy(this);
    }

    public ConfigObject getConfigObject(Device d) {
	return (ConfigObject)((ConfigList) d.get("ISDNIPXCircuitAssoc")).newEntry();
    }
}
