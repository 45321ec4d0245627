/*
 * Wraps a SerialProtocol whose IPFilter entry is a fresh MultiProtocolIPFilterList client object.
 * It does no fetching and supplies no device-side object. copy clones the protocol onto a new
 * wrapper and defers to the inherited copy overload.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.SerialProtocol;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;

public class MultiSerialProtocol  extends MultiConfigObjects
                          implements Configurable
{
  public MultiSerialProtocol(MultiDevice container)
  {
    super(container);
    // sp is non-null here because the instance initializer below runs after super(container) and
    // before this body.
    setClientObject(sp);
    sp.set("IPFilter", 
           (new MultiProtocolIPFilterList(container)).getClientObject());
  } /* MultiSerialProtocol */

  private SerialProtocol sp;
  {
    sp = new SerialProtocol(this);
  }

  /**************************************************************************/
  public Object copy()
  /**************************************************************************/
  {
    MultiSerialProtocol newObj = new MultiSerialProtocol(container);
    newObj.sp = (SerialProtocol)sp.clone(newObj);
    newObj.setClientObject(newObj.sp);

    return newObj.copy(this);
  } /* copy */

  protected boolean fetchObjects()
  {
    // Nothing to fetch, so it reports success at once.
    return true;
  } /* fetchObjects */

  public ConfigObject getConfigObject(Device device)
  {
    // Returns null whatever device is passed.
    return null;
  }
} /* MultiSerialProtocol */
