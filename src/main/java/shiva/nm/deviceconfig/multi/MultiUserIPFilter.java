/*
 * Wraps a user IP filter as the client object of a multi-device configuration, either built fresh
 * with defaults or cloned from another wrapper, and creates matching per-device filter entries.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.UserIPFilter;
import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;
import shiva.nm.primitives.ConString;

public class MultiUserIPFilter
   extends MultiConfigObjects
   implements Configurable 
{

	private UserIPFilter userIPFilter;
	


    /**
     *	Constructor 
     */
	public MultiUserIPFilter(MultiDevice container)
	{
		// Passing null makes the delegate constructor build a new filter; defaults are applied
		// only here, since copies keep their source's values.
		this(container, null);
		setDefault();
	}
	
    /**
     *	Constructor 
     */
	public MultiUserIPFilter(MultiDevice container,MultiUserIPFilter obj)
	{
		super(container);
		if (obj==null)
			userIPFilter=new UserIPFilter(this);
		else
			userIPFilter=(UserIPFilter)(obj.userIPFilter.clone(this));

		setClientObject(userIPFilter);
	}

	public void setDefault()
	{
		userIPFilter.set("Name",new ConString(null,1,256,""));
	}

	public Object copy() {
		MultiUserIPFilter	newUser = 
					new MultiUserIPFilter((MultiDevice) container, this);				
		// Callers get the cloned filter, not the wrapper.
		return newUser.getClientObject();
	}

	public ConfigObject getConfigObject(Device device) {
		ConfigList userList = (ConfigList)device.get("UserList");
		// Each call creates a new user entry and a new filter entry under it, rather than reusing
		// existing ones.
		ConfigList ipFilters = (ConfigList)userList.newEntry().get("IPFilters");
		return ipFilters.newEntry();
	}
	
}
