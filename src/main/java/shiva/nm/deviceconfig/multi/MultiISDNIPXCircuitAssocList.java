/*
 * Holds an ISDNIPXCircuitAssocList for a multi-device container; newEntry creates a separate
 * MultiISDNIPXCircuitAssoc per call and returns its client object, and copy() rebinds a clone of
 * the list to the new wrapper.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.ISDNIPXCircuitAssocList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.device.MultiDevice;

public class MultiISDNIPXCircuitAssocList extends MultiConfigLists implements ConfigListable {
    private ISDNIPXCircuitAssocList isdnIPXCircuitAssocList = new ISDNIPXCircuitAssocList(this);

    public MultiISDNIPXCircuitAssocList(MultiDevice container) {
	super(container); 
	setClientObject(isdnIPXCircuitAssocList);
    }

    public Object copy() {
	MultiISDNIPXCircuitAssocList newObj = new MultiISDNIPXCircuitAssocList(container);
	newObj.isdnIPXCircuitAssocList = (ISDNIPXCircuitAssocList)isdnIPXCircuitAssocList.clone(newObj);
	newObj.setClientObject(newObj.isdnIPXCircuitAssocList);
	// Finishes through the inherited copy overload with this as the source and returns whatever
	// that call returns.
	return  newObj.copy(this);
    }

    public ConfigObject newEntry() {
	return (ConfigObject)(new MultiISDNIPXCircuitAssoc(container)).getClientObject();
    }
}
