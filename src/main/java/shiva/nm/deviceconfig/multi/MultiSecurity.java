/*
 * Wraps a Security client object and, on fresh construction, gives it two server lists, each
 * backed by its own MultiClientSecurityList wrapper on the same container. Copying goes through
 * the protected constructor and takes the client object that the superclass constructor provides.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.Security;
import shiva.nm.core.Configurable;
import shiva.nm.device.MultiDevice;

public class MultiSecurity extends MultiConfigObjects
                           implements Configurable
{
  private Security security;
  
  public MultiSecurity(MultiDevice container)
  {
    super(container);
    security = new Security(this);
    setClientObject(security);
    
    // Each server list gets its own wrapper instance rather than sharing one.
    MultiClientSecurityList tacacsplus = new MultiClientSecurityList(container);
    security.set("TACACSPlusServerList", tacacsplus.getClientObject());
		
    MultiClientSecurityList radius = new MultiClientSecurityList(container);
    security.set("RadiusServerList", radius.getClientObject());
	}
  
  protected MultiSecurity(MultiDevice container, MultiSecurity other)
  {
  	super(container, other);
  	// Unlike the public constructor, this one builds no server lists; the Security is whatever
  	// super(container, other) stored.
  	security = (Security)getClientObject();
  }
  
    
  /**************************************************************************/
  public Object copy()
  /**************************************************************************/
  {
    MultiSecurity newObj = new MultiSecurity(container, this);
		return newObj.getClientObject();
  } /* copy */

} /* MultiSecurity */
