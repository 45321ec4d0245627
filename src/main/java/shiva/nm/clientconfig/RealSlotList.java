/*
 * Keeps RealSlot entries, logging and rejecting other types, and finds a slot by its Number field.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.primitives.ConLong;
import shiva.nm.utilities.Trace;

public class RealSlotList extends ConfigList
{
 public RealSlotList(ConfigListable container)
 {
  super(container);
 }

  protected boolean isValid(ConfigObject obj)
  {
   if (obj instanceof RealSlot)
    return true;
   else {
    Trace.error(this, "invalid config object");
    return false;
   }
  }

  public RealSlot findEntry(int slot) {
   for (int i=0;i<size();i++) {
    RealSlot entry=(RealSlot)elementAt(i);
        // Number is read as a ConLong and the int slot widens to long for the comparison, so slot
        // 3 matches a stored 3L.
        if ( ((ConLong)entry.get("Number")).getValue()==slot)
     return entry;
   }
   return null;
  }
}
