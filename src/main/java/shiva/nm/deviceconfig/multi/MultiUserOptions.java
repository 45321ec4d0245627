/*
 * Wraps a UserOptions client object for a multi-device container. The protected constructor passes
 * the source to the superclass and reads back the client object it registered, and copy returns
 * only that object.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.UserOptions;
import shiva.nm.core.Configurable;
import shiva.nm.device.MultiDevice;

public class MultiUserOptions 
	extends MultiConfigObjects
	implements Configurable 
{
	private UserOptions userOptions;

    public MultiUserOptions(MultiDevice container) 
	{
		super(container);
        userOptions=new UserOptions(this);
        setClientObject(userOptions);
	}

    protected MultiUserOptions(MultiDevice container, MultiUserOptions obj) 
	{
		super(container,obj);
        userOptions=(UserOptions)this.getClientObject();
	}

	public Object copy() 
	{
		MultiUserOptions  newObj = new MultiUserOptions((MultiDevice)container, this);	
		return newObj.getClientObject();
	}

}
