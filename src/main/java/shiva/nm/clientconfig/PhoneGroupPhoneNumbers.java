/*
 * List of PhoneGroupPhoneNumber entries that rejects other types and can purge every entry
 * matching a given number range.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.primitives.ConString;
import shiva.nm.utilities.Trace;

public class PhoneGroupPhoneNumbers extends ConfigList
{
 public PhoneGroupPhoneNumbers(ConfigListable container)
 {
  super(container);
 }

  protected boolean isValid(ConfigObject obj)
  {
   if (obj instanceof PhoneGroupPhoneNumber)
    return true;
   else {
    Trace.error(getClass().getName()+"- invalid config object");
    return false;
   }
  }

    /**
     * Removes every entry whose StartNumber and EndNumber both equal those of obj, including obj
     * itself if it is in the list; a range that matches on only one end stays.
     */
    public void removeDuplicatesHelper(ConfigObject obj)
    {
        PhoneGroupPhoneNumber objPassedIn = (PhoneGroupPhoneNumber) obj;
        ConString start = (ConString) objPassedIn.get("StartNumber");
        ConString end = (ConString) objPassedIn.get("EndNumber");
        PhoneGroupPhoneNumber existingObject;
        String existingStart;
        String existingEnd;

        // pos only advances when nothing was removed at it
        for (int pos = 0, length = size(); pos < length; )
        {
            existingObject = (PhoneGroupPhoneNumber) elementAt( pos );

            existingStart = ((ConString) existingObject.get("StartNumber")).getValue();
            existingEnd = ((ConString) existingObject.get("EndNumber")).getValue();

            if ((start.getValue().equals(existingStart)) && (end.getValue().equals(existingEnd)))
            {
                removeElementAt( pos );
                // For [A, B, A2] where A and A2 match: A goes, length drops to 2, B at pos 0 is
                // kept, A2 at pos 1 goes, and the loop ends with only B left.
                --length;
            }
            else
                ++pos;
        }
    }
}
