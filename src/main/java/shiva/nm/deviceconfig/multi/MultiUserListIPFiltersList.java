/*
 * Specialises MultiIPFiltersList with its own IPFiltersList client object and reports the client
 * object name UserListIPFiltersList. The protected constructor leaves cloning to the superclass
 * and takes back whatever client object it set. copy returns that object rather than the wrapper.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.IPFiltersList;
import shiva.nm.device.MultiDevice;

public class MultiUserListIPFiltersList 
	extends MultiIPFiltersList
{
	private IPFiltersList ipFiltersList;

	public MultiUserListIPFiltersList(MultiDevice container)
	{
		super(container);

		ipFiltersList = new IPFiltersList(this);

		setClientObject(ipFiltersList);
	}
		
	protected MultiUserListIPFiltersList(MultiDevice container,MultiUserListIPFiltersList obj)
	{
		super(container,obj);
		ipFiltersList = (IPFiltersList)getClientObject();
	}

	public Object copy() {
		MultiUserListIPFiltersList	newList = 
					new MultiUserListIPFiltersList((MultiDevice) container, this);				
		return newList.getClientObject();
	}

	public String getClientObjectName() 
	{ 
		return "UserListIPFiltersList";
	}

}
