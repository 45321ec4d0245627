/*
 * Wraps a SecurID client object for a MultiDevice. The public constructor builds a fresh SecurID.
 * The copy path goes through the protected constructor, which reads back whatever client object
 * the superclass constructor stored from the other instance.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.SecurID;
import shiva.nm.core.Configurable;
import shiva.nm.device.MultiDevice;

public class MultiSecurID  extends MultiConfigObjects implements Configurable 
{
  private SecurID  securID;

  public MultiSecurID(MultiDevice container)
  {
    super(container);
    securID = new SecurID(this);
    setClientObject(securID);
  }
  
  protected MultiSecurID(MultiDevice container, MultiSecurID other)
  {
  	super(container, other);
  	// The cast assumes the client object stored by super(container, other) is a SecurID.
  	securID = (SecurID)getClientObject();
  }


  /**************************************************************************/
  public Object copy()
  /**************************************************************************/
  {
    MultiSecurID newObj = new MultiSecurID(container, this);
    // Returns the new wrapper's client object, not the wrapper itself.
    return newObj.getClientObject();
  } /* copy */
  


} /* MultiSecurID */
