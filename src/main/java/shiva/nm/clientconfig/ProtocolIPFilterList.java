/*
 * List of ProtocolIPFilter entries that rejects other types and drops every entry carrying the
 * same Filter string as a given one.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.primitives.ConString;
import shiva.nm.utilities.Trace;

public class ProtocolIPFilterList extends ConfigList
{
 public ProtocolIPFilterList(ConfigListable container)
 {
  super(container);
 }

  protected boolean isValid(ConfigObject obj)
  {
   if (obj instanceof ProtocolIPFilter)
    return true;
   else {
    Trace.error(getClass().getName()+"- invalid config object");
    return false;
   }
  }

    public void removeDuplicatesHelper(ConfigObject obj)
    {
        ProtocolIPFilter objPassedIn = (ProtocolIPFilter) obj;
        // The filter string is fetched once, and each existing entry's Filter value is then
        // compared with equals, so the test is exact and case-sensitive.
        String filtToCheck = ((ConString) objPassedIn.get("Filter")).getValue();
        ProtocolIPFilter existingObject;
        String existingFilt;

        // pos only advances when nothing was removed at it
        for (int pos = 0, length = size(); pos < length; )
        {
            existingObject = (ProtocolIPFilter) elementAt( pos );

            existingFilt = ((ConString) existingObject.get("Filter")).getValue();

            if (filtToCheck.equals(existingFilt))
            {
                removeElementAt( pos );
                // With three entries where the first and third match, both are removed and the
                // loop stops after the one kept entry.
                --length;
            }
            else
                ++pos;
        }
    }
}
