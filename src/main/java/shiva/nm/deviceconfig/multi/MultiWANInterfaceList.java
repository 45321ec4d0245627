/*
 * Wraps a WANInterfaceList for a multi-device container. A second constructor also selects a value
 * in the list's NewLineType table. New entries are the WANInterface objects of fresh
 * MultiWANInterface wrappers. copy builds with the one-argument constructor and then swaps in a
 * clone of the list.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.WANInterfaceList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.device.MultiDevice;
import shiva.nm.primitives.ConStringTable;

public class MultiWANInterfaceList
	extends MultiConfigLists
	implements ConfigListable
{

	public MultiWANInterfaceList(MultiDevice container) {
		super(container);
        	wanInterfaceList=new WANInterfaceList(this);
        	setClientObject(wanInterfaceList);
	}
	private WANInterfaceList wanInterfaceList;
	
	public MultiWANInterfaceList(MultiDevice container,String nlt)
	{
		super(container);
        wanInterfaceList=new WANInterfaceList(this);
		setClientObject(wanInterfaceList);
		ConStringTable lineTypes=
			(ConStringTable)wanInterfaceList.get("NewLineType");
		// Skips the selection when the list has no NewLineType table.
		if(lineTypes!=null) 
			lineTypes.setValue(nlt);
	}

	public Object copy() {
		MultiWANInterfaceList newWIL=new MultiWANInterfaceList((MultiDevice)container);
		newWIL.wanInterfaceList=(WANInterfaceList)wanInterfaceList.clone(newWIL);
		newWIL.setClientObject(newWIL.wanInterfaceList);
		return ((MultiConfigObjects) newWIL).copy(this);
	}

	public ConfigObject newEntry() 
	{
		return (ConfigObject)(new MultiWANInterface((MultiDevice)container)).getClientObject();
	}
}
