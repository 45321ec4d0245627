/*
 * Wraps a TCPIPPool and seeds it with an Address field and a Count field. Fetching, reading and
 * writing report success without device work, and getConfigObject returns null. copy clones the
 * pool onto a new wrapper before calling the inherited copy overload.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.TCPIPPool;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.IPAddress;

public class MultiTCPIPPool  extends MultiConfigObjects
                          implements Configurable
{

  public MultiTCPIPPool(MultiDevice container)
  {
    super(container);
    setClientObject(pool);
    // setDefault needs pool, which the instance initializer has set by this point.
    setDefault();
  } /* MultiTCPIPPool */

  private TCPIPPool pool;
  {
    pool = new TCPIPPool(this);
  }

	public void setDefault()
	{
		pool.set("Address",new IPAddress(null));
    // Count is a ConInt given 1, 255 and 1, with an empty string as its first argument where
    // Address passes null.
    pool.set("Count", new ConInt("", 1, 255, 1));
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
    MultiTCPIPPool newTCPIPPool = new MultiTCPIPPool(container);
    // The clone replaces the pool that the constructor gave default fields.
    newTCPIPPool.pool = (TCPIPPool)pool.clone(newTCPIPPool);
    newTCPIPPool.setClientObject(newTCPIPPool.pool);
    return newTCPIPPool.copy(this);
  } /* copy */

  public ConfigObject getConfigObject(Device device)
  {
    return null;
  }


} /* MultiTCPIPPool */
