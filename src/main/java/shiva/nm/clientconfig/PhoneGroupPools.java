/*
 * List of PhoneGroupPool entries that rejects other types and drops pools sharing a name with a
 * given one.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.primitives.ConString;
import shiva.nm.utilities.Trace;

public class PhoneGroupPools extends ConfigList
{
 public PhoneGroupPools(ConfigListable container)
 {
  super(container);
 }

  protected boolean isValid(ConfigObject obj)
  {
   if (obj instanceof PhoneGroupPool)
    return true;
   else {
    Trace.error(getClass().getName()+"- invalid config object");
    return false;
   }
  }

    /**
     * Matching uses case-sensitive String.equals on the Name values, and every match is removed,
     * obj itself included if it is in the list.
     */
    public void removeDuplicatesHelper(ConfigObject obj)
    {
        PhoneGroupPool objPassedIn = (PhoneGroupPool) obj;
        ConString poolName = (ConString) objPassedIn.get("Name");
        PhoneGroupPool existingObject;
        String existingPoolName;

        // pos only advances when nothing was removed at it
        for (int pos = 0, length = size(); pos < length; )
        {
            existingObject = (PhoneGroupPool) elementAt( pos );

            existingPoolName = ((ConString) existingObject.get("Name")).getValue();

            if (poolName.getValue().equals(existingPoolName))
            {
                removeElementAt( pos );
                // Shrinking length along with the list keeps the bound valid: in [p, q, p] with
                // name p, two removals leave [q].
                --length;
            }
            else
                ++pos;
        }
    }
}
