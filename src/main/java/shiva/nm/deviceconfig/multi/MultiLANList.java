/*
 * Holds a LANList whose entries are MultiLAN client objects, each built with its protocol
 * children; the second constructor also sets the list's "NewLineType" table to the given value
 * when that entry exists. fetchObjects and getConfigObject do no device work.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.LANList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;
import shiva.nm.primitives.ConStringTable;

public class MultiLANList extends MultiConfigLists implements ConfigListable
{

	public MultiLANList(MultiDevice container)
	{
		super(container);
		setClientObject(lanList);
	}

	private LANList lanList = new LANList(this);

	
	public MultiLANList(MultiDevice md, String nlt)
	{
		super(md);
		setClientObject(lanList);
		ConStringTable lineTypes = (ConStringTable) lanList.get("NewLineType");
		// Skipped when the list has no "NewLineType" entry; an entry that is not a ConStringTable
		// would already have failed the cast above.
		if(lineTypes != null)
			lineTypes.setValue(nlt);
	}

	public Object copy()
	{
		MultiLANList newLL = new MultiLANList(container);
		newLL.lanList = (LANList) lanList.clone(newLL);
		newLL.setClientObject(newLL.lanList);
		return newLL.copy(this);
	}

	/**
	 * @see MultiConfigLists
	 */
	protected boolean fetchObjects()
	{
		return true;
	}

	public ConfigObject getConfigObject(Device d)
	{
		return null;
	}

	public ConfigObject newEntry()
	{
		return (ConfigObject) (new MultiLAN(container)).getClientObject();
	}
}
