/*
 * Holds an ISDNIPCircuitAssocList for a multi-device container and supplies its entries: each
 * newEntry call builds a separate MultiISDNIPCircuitAssoc on the same container and returns that
 * wrapper's client object, so each entry is owned by its own wrapper.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.ISDNIPCircuitAssocList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.device.MultiDevice;

public class MultiISDNIPCircuitAssocList extends MultiConfigLists implements ConfigListable {
    private ISDNIPCircuitAssocList isdnIPCircuitAssocList = new ISDNIPCircuitAssocList(this);

    public MultiISDNIPCircuitAssocList(MultiDevice container) {
	super(container); 
	setClientObject(isdnIPCircuitAssocList);
    }

    public Object copy() {
	MultiISDNIPCircuitAssocList newObj = new MultiISDNIPCircuitAssocList(container);
	newObj.isdnIPCircuitAssocList = (ISDNIPCircuitAssocList)isdnIPCircuitAssocList.clone(newObj);
	// Points the base at the clone rather than the list the constructor registered.
	newObj.setClientObject(newObj.isdnIPCircuitAssocList);
	return  newObj.copy(this);
    }

    public ConfigObject newEntry() {
	return (ConfigObject)(new MultiISDNIPCircuitAssoc(container)).getClientObject();
    }
}
