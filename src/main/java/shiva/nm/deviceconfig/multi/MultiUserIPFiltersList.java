/*
 * Wraps a UserIPFilterList for a multi-device container; MultiUser nests it under IPFilters. The
 * protected constructor passes the source to the superclass and reads back the client object it
 * set, and copy hands out only that object. Entries come from fresh MultiUserIPFilter wrappers, so
 * each new filter starts with an empty Name.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.UserIPFilterList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;

public class MultiUserIPFiltersList 
	extends MultiConfigLists
	implements ConfigListable
{
	private UserIPFilterList userIPFiltersList;

	public MultiUserIPFiltersList(MultiDevice container)
	{
		super(container);

		userIPFiltersList = new UserIPFilterList(this);

		setClientObject(userIPFiltersList);
	}
		
	protected MultiUserIPFiltersList(MultiDevice container,MultiUserIPFiltersList obj)
	{
		super(container,obj);
		userIPFiltersList = (UserIPFilterList)getClientObject();
	}

	public Object copy() {
		MultiUserIPFiltersList	newList = 
					new MultiUserIPFiltersList((MultiDevice) container, this);				
		return newList.getClientObject();
	}

	public ConfigObject newEntry()
	{
		return (ConfigObject)(new MultiUserIPFilter((MultiDevice) container)).getClientObject();
	}

	protected boolean fetchObjects() {return true;}
	public ConfigObject getConfigObject(Device device) {
	  	return null;
	}
}
