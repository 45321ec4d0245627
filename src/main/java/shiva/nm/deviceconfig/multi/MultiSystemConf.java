/*
 * Wraps a SystemConf that has no child objects. copy builds a new wrapper, replaces its SystemConf
 * with a clone bound to that wrapper, and returns the inherited copy overload's result.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.SystemConf;
import shiva.nm.core.Configurable;
import shiva.nm.device.MultiDevice;

public class MultiSystemConf  extends MultiConfigObjects 
                          implements Configurable 
{
  public MultiSystemConf(MultiDevice container)
  {
    super(container);
    // system is already set by the instance initializer, which runs before this body.
    setClientObject(system);
  } /* MultiSystemConf */

  private SystemConf system;
  {
    system = new SystemConf(this);
  }

  /**************************************************************************/
  public Object copy()
  /**************************************************************************/
  {
    MultiSystemConf newSC = new MultiSystemConf(container);
    newSC.system = (SystemConf)system.clone(newSC);
    newSC.setClientObject(newSC.system);
    return newSC.copy(this);
  } /* copy */

} /* MultiSystemConf */
