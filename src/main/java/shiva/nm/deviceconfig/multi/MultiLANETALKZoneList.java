/*
 * Holds a LANETALKZoneList for a multi-device container; newEntry returns the client object of a
 * new MultiLANETALKZone, which already has its default Name set, and copy() rebinds a clone of the
 * list to the new wrapper.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.LANETALKZoneList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;

public class MultiLANETALKZoneList extends MultiConfigLists implements ConfigListable
{
	public MultiLANETALKZoneList(MultiDevice container)
	{
		super(container); setClientObject(zoneList);
	}
	private LANETALKZoneList zoneList = new LANETALKZoneList(this);
	/**
	 * No fetching is needed, so this always reports success.
	 */
	protected boolean fetchObjects() { return true; }
	public ConfigObject getConfigObject(Device d) { return null; }
	public Object copy()
	{
		MultiLANETALKZoneList newObj = new MultiLANETALKZoneList(container);
		newObj.zoneList = (LANETALKZoneList) zoneList.clone(newObj);
		newObj.setClientObject(newObj.zoneList);
		return newObj.copy(this);
	}
	public ConfigObject newEntry()
	{
		return (ConfigObject) (new MultiLANETALKZone(container)).getClientObject();
	}
}
