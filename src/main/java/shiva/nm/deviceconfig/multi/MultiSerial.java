/*
 * Wraps a Serial client object whose IP, IPX and AT entries are each a separate
 * MultiSerialProtocol client object. copy builds a new wrapper, swaps in a clone of this Serial
 * bound to that wrapper, and hands off to the inherited copy overload. getConfigObject asks a real
 * device's SerialList for a new entry.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.Serial;
import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.device.Device;
import shiva.nm.device.MultiDevice;

public class MultiSerial extends MultiConfigObjects
                        implements Configurable
{
  private Serial serial;

  public MultiSerial(MultiDevice container)
  {
    super(container);

    serial = new Serial(this);
    setClientObject(serial);

    // Three independent protocol wrappers, one per protocol key, so each protocol's settings are
    // held in a separate object.
    MultiSerialProtocol sIP = new MultiSerialProtocol(container);
    MultiSerialProtocol sIPX = new MultiSerialProtocol(container); 
    MultiSerialProtocol sAT = new MultiSerialProtocol(container); 

    serial.set("IP", sIP.getClientObject());
    serial.set("IPX", sIPX.getClientObject());
    serial.set("AT", sAT.getClientObject());
  } /* MultiSerial */

  /**************************************************************************/
  public Object copy()
  /**************************************************************************/
  {
    MultiSerial newSerial = new MultiSerial(container);
    // The clone is tied to the new wrapper and replaces the Serial the constructor built.
    // setClientObject must follow so the superclass holds the same object as the field.
    newSerial.serial = (Serial)serial.clone(newSerial);
    newSerial.setClientObject(newSerial.serial);

    return newSerial.copy(this);
  } /* copy */

  public ConfigObject getConfigObject(Device device) 
  {
    // Requires the device to hold a ConfigList under SerialList; otherwise the cast or the
    // newEntry call throws.
    return ((ConfigList)device.get("SerialList")).newEntry();

  } /* getConfigObject */

} /* MultiSerial */
