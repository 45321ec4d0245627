/*
 * Wraps a TCPIPPoolList whose entries are MultiTCPIPPool objects. It fetches nothing, and
 * getConfigObject returns null. newEntry hands back a pool that already holds default Address and
 * Count fields. copy clones the list onto a new wrapper before the inherited copy overload.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.TCPIPPoolList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;

public class MultiTCPIPPoolList  extends MultiConfigLists 
                          implements ConfigListable 
{
  public MultiTCPIPPoolList(MultiDevice container)
  {
    super(container);
    // poolList comes from the instance initializer, which runs before this body.
    setClientObject(poolList);
  } /* MultiTCPIPPoolList */

  private TCPIPPoolList poolList;
  {
    poolList = new TCPIPPoolList(this);
  }

  protected boolean fetchObjects()
  {
    return true;
  } /* fetchObjects */

  /**************************************************************************/
  public ConfigObject getConfigObject(Device device) 
  /**************************************************************************/
  { 
  	return null;
  } /* getConfigObject */
  
  /**************************************************************************/
  public Object copy()
  /**************************************************************************/
  {
    MultiTCPIPPoolList newObj = new MultiTCPIPPoolList(container);
    // The clone, bound to the new wrapper, replaces the list the constructor made.
    newObj.poolList = (TCPIPPoolList)poolList.clone(newObj);
    newObj.setClientObject(newObj.poolList);
    return newObj.copy(this);
  } /* copy */

  public ConfigObject newEntry()
  {
    // Each call creates a fresh wrapper, and therefore a fresh TCPIPPool, for the entry.
    MultiTCPIPPool route= new MultiTCPIPPool(container);
    return (ConfigObject)route.getClientObject();
  }
} /* MultiTCPIPPoolList */
