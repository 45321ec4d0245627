/*
 * Wraps a ShivaSerialLine as a WAN interface for a MultiDevice, with no fetching and no
 * device-side object. copy clones the line onto a new wrapper, sets it as the client object and
 * returns the inherited copy overload's result.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.ShivaSerialLine;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;

public class MultiShivaSerialLine  extends MultiWANInterface
                          implements Configurable
{

  private ShivaSerialLine serialLine = new ShivaSerialLine(this);

  public MultiShivaSerialLine(MultiDevice container)
  {
    super(container);
    // serialLine was already set by its field initializer, which runs before this body.
    setClientObject(serialLine);
  }

  protected boolean fetchObjects()
  {
    return true;
  } /* fetchObjects */

  public Object copy()
  {
    MultiShivaSerialLine newSL = new MultiShivaSerialLine(container);
    newSL.serialLine = (ShivaSerialLine)serialLine.clone(newSL);
    newSL.setClientObject(newSL.serialLine);

    return newSL.copy(this);
  } /* copy */

  public ConfigObject getConfigObject(Device device) 
  { 
    // Null for any device.
    return null; 
  } /* getConfigObject */

} /* MultiShivaSerialLine */
