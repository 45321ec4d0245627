/*
 * Wraps a SerialList and produces MultiSerial entries for it. The two-argument constructor also
 * presets the list's NewLineType choice to the given line type when that field exists. copy clones
 * the list onto a new wrapper before delegating to the inherited copy overload.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.SerialList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.device.MultiDevice;
import shiva.nm.primitives.lr.LRSlotCardTypes;

public class MultiSerialList extends MultiConfigLists 
                          implements ConfigListable 
{
  public MultiSerialList(MultiDevice container)
  {
    super(container);
    // serialList is already set here because its field initializer runs right after
    // super(container) and before this body, even though it is declared below.
    setClientObject(serialList);
  } 

  private SerialList serialList = new SerialList(this);

  public MultiSerialList(MultiDevice container, String nlt)
  {
    super(container);

    setClientObject(serialList);

    LRSlotCardTypes lineTypes = 
      (LRSlotCardTypes)serialList.get("NewLineType");
    // A missing NewLineType leaves the list unchanged rather than throwing.
    if (lineTypes != null)
      lineTypes.setValue(nlt);
  } /* MultiSerialList */

  /**************************************************************************/
  public Object copy()
  /**************************************************************************/
  {
    MultiSerialList newUL = new MultiSerialList(container);
    // Replaces the list made by the field initializer with a clone owned by the new wrapper.
    newUL.serialList = (SerialList)serialList.clone(newUL);
    newUL.setClientObject(newUL.serialList);
    return newUL.copy(this);
  } /* copy */

  /**************************************************************************/
  public ConfigObject newEntry()
  /**************************************************************************/
  {
    // Each call builds a fresh MultiSerial with its own IP, IPX and AT protocol objects and
    // returns only its Serial.
    MultiSerial ul = new MultiSerial(container);
    return (ConfigObject)ul.getClientObject();
  } /* newEntry */

} /* MultiSerialList */
