/*
 * Wraps a User client object for a multi-device container and nests an IP filter list under its
 * IPFilters key. A second constructor hands the source to the superclass and then reads back the
 * client object the superclass set. copy uses that constructor before deferring to the inherited
 * copy with the source.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.User;
import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;

public class MultiUser 
	extends MultiConfigObjects
	implements Configurable 
{
    private User user;

    /**
     *	Constructor 
     */
    public MultiUser(MultiDevice md) {
		super(md);
        user=new User(this);
        setClientObject(user);
		// Here we create and set the sub multi objects
		MultiUserIPFiltersList ipFilters=new MultiUserIPFiltersList(md);
        user.set("IPFilters",ipFilters.getClientObject(),false);
    }
	
	public MultiUser(MultiDevice container,MultiUser mw) {
		super(container,mw);
		user=(User)getClientObject();
	}
	
	public Object copy() 
	{
		MultiUser newUser = new MultiUser((MultiDevice)container,this);				
		return ((MultiConfigObjects)newUser).copy(this);
	}

	public ConfigObject getConfigObject(Device device) {
		// The device must hold a UserList under this key, as the result is used without a null
		// check.
		ConfigList userList = (ConfigList)device.get("UserList");
		 return userList.newEntry();
	}
	
}
