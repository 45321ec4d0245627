/*
 * List of PhoneGroupWANInterface entries that rejects other types and removes entries bound to the
 * same slot and line as a given one.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.primitives.ConInt;
import shiva.nm.utilities.Trace;

public class PhoneGroupWANInterfaces extends ConfigList
{
 public PhoneGroupWANInterfaces(ConfigListable container)
 {
  super(container);
 }

  protected boolean isValid(ConfigObject obj)
  {
   if (obj instanceof PhoneGroupWANInterface)
    return true;
   else {
    Trace.error(getClass().getName()+"- invalid config object");
    return false;
   }
  }

    public void removeDuplicatesHelper(ConfigObject obj)
    {
        PhoneGroupWANInterface objPassedIn = (PhoneGroupWANInterface) obj;
        // Slot and Line are read once as ints, so each existing entry is compared numerically.
        int slot = ((ConInt) objPassedIn.get("Slot")).getValue();
        int line = ((ConInt) objPassedIn.get("Line")).getValue();
        PhoneGroupWANInterface existingObject;
        int existingSlot;
        int existingLine;

        // pos only advances when nothing was removed at it
        for (int pos = 0, length = size(); pos < length; )
        {
            existingObject = (PhoneGroupWANInterface) elementAt( pos );

            existingSlot = ((ConInt) existingObject.get("Slot")).getValue();
            existingLine = ((ConInt) existingObject.get("Line")).getValue();

            if ((slot == existingSlot) && (line == existingLine))
            {
                removeElementAt( pos );
                // Decrementing length after each removal keeps pos from running past the shrunk
                // list.
                --length;
            }
            else
                ++pos;
        }
    }
}
