/*
 * Keeps PhoneGroup entries, rejecting other types, finds one by its Number field and proposes a
 * number for a new group.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.primitives.ConInt;
import shiva.nm.utilities.Trace;

public class PhoneGroupList extends ConfigList
{
 public PhoneGroupList(ConfigListable container)
 {
  super(container);
 }

  protected boolean isValid(ConfigObject obj)
  {
   if (obj instanceof PhoneGroup)
    return true;
   else {
    Trace.error(getClass().getName()+"- invalid config object");
    return false;
   }
  }

  /**
   * Returns the first group whose Number equals number, or null if there is none.
   */
  public PhoneGroup findEntry(int number) {
   for (int i=0;i<size();i++) {
    PhoneGroup entry=(PhoneGroup)elementAt(i);
        if ( ((ConInt)entry.get("Number")).getValue()==number)
     return entry;
   }
   return null;
  }

  public int findFreeHelper() {
   // An empty list gives 1; with Numbers 4 and 2 the maximum 4 gives 5, and a freed lower number
   // is not reused.
   int free = 0;

   for (int i=0; i<size(); i++) {
    PhoneGroup entry=(PhoneGroup)elementAt(i);
    int num = ((ConInt)entry.get("Number")).getValue();
    if (num > free)
     free = num;
   }

   return free + 1;
  }
}
