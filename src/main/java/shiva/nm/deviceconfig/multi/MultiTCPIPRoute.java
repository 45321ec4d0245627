/*
 * Wraps a TCPIPRoute and seeds it with Destination, NextHop, NetMask and Metric fields. Fetching,
 * reading and writing report success without device work, and getConfigObject returns null. copy
 * builds a new wrapper, replaces its route with a clone bound to it, and defers to the inherited
 * copy overload.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.TCPIPRoute;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConString;
import shiva.nm.primitives.IPAddressMandatory;
import shiva.nm.primitives.IPNetMaskMandatory;

public class MultiTCPIPRoute  extends MultiConfigObjects
                          implements Configurable
{

  public MultiTCPIPRoute(MultiDevice container)
  {  
    super(container);
    setClientObject(route);
    // setDefault relies on route, which the instance initializer has set by this point.
    setDefault();
  } /* MultiTCPIPRoute */

  private TCPIPRoute route;
  {
    route = new TCPIPRoute(this);
  }

	public void setDefault()
	{
    route.set("Destination", new IPAddressMandatory(null));
    // NextHop is a ConString rather than an address type, given 1, 47 and an empty string.
    route.set("NextHop",new ConString(null, 1, 47,""));
    route.set("NetMask", new IPNetMaskMandatory(null));
    // Metric gets 0, 15 and 1, with an empty first argument like the pool's Count.
    route.set("Metric", new ConInt("", 0, 15, 1));
	}
	
	protected boolean fetchObjects()
	{
		return true;
	}
	
	
	public boolean readDevice()
	{
		return true;
	}


	public boolean writeDevice()
	{
		return true;
	}
	

  /**************************************************************************/
  public Object copy()
  /**************************************************************************/
  {
    MultiTCPIPRoute newTCPIPRoute = new MultiTCPIPRoute(container);
    // Replaces the route whose defaults the constructor set.
    newTCPIPRoute.route = (TCPIPRoute)route.clone(newTCPIPRoute);
    newTCPIPRoute.setClientObject(newTCPIPRoute.route);
    return newTCPIPRoute.copy(this);
  } /* copy */

  public ConfigObject getConfigObject(Device device) 
  {
    return null;
  }
  

} /* MultiTCPIPRoute */
