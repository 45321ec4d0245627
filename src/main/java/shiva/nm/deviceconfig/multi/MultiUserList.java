/*
 * Wraps a UserList for a multi-device container, built fresh or cloned from another wrapper's
 * list. newEntry supplies a new MultiUser's User. getConfigObject gives the device's own UserList,
 * or null if it has none.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.UserList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;

public class MultiUserList 
	extends MultiConfigLists
	implements ConfigListable
{
	
	private UserList userList;

	public MultiUserList(MultiDevice container)
	{
		this(container, null);
	}
	
	protected MultiUserList(MultiDevice container,MultiUserList obj)
	{
		super(container);
		if (obj==null)
			userList=new UserList(this);
		else
			userList=(UserList)(obj.userList.clone(this));

		setClientObject(userList);
	}

	public Object copy() {
		MultiUserList	newList = 
					new MultiUserList((MultiDevice) container, this);				
		// Passes the source wrapper to the inherited copy overload and returns its result.
		return newList.copy(this);
	}

	public ConfigObject newEntry()
	{
		return (ConfigObject)(new MultiUser((MultiDevice) container)).getClientObject();
	}

	public ConfigObject getConfigObject(Device device) {
		UserList configList = (UserList) device.get("UserList");
		if (configList==null)
		{
	  		return null;
		}
		else
		{
	  		return configList;
		}
	}

}
