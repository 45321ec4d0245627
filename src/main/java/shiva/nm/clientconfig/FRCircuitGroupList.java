/*
 * A configuration list that admits only FRCircuitGroup objects. It finds a group by Number, and
 * findFreeHelper scans every Number to pick one that no current entry uses.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.primitives.ConInt;
import shiva.nm.utilities.Trace;

public class FRCircuitGroupList extends ConfigList
{

  public FRCircuitGroupList(ConfigListable container)
  {
    super(container);
  }

  /**
   * Other object types are logged through Trace.error and refused with false.
   */
  protected boolean isValid(ConfigObject obj)
  {
    if(obj instanceof FRCircuitGroup)
      return true;
    else
    {
      Trace.error(getClass().getName() + "- invalid config object");
      return false;
    }
  }

	public FRCircuitGroup findEntry(int number)
	{
		FRCircuitGroup entry;
		
		for(int i=0;i<size();i++)
		{
			entry = (FRCircuitGroup)elementAt(i);
			// Number must hold a ConInt, because getValue is called on the cast result.
			if(((ConInt)entry.get("Number")).getValue() == number)
				return entry;
		}
		return null;
	}

	// One past the highest number in use
	public int findFreeHelper()
	{
		int num=0;
		int i = 0;
		// free starts at 0, so zero and negative Numbers never raise it.
		int free=0;

		FRCircuitGroup entry;

		// With Numbers 3, 7 and 5, free ends at 7. Each entry's Number must be a ConInt.
		for(i=0;i<size();i++)
		{
			entry = (FRCircuitGroup)elementAt(i);
			num = ((ConInt)entry.get("Number")).getValue();
			if(num>free)
				free=num;
		}

		// Numbers 3, 7 and 5 give 8, and an empty list gives 1.
		free++;

		return free;
	}
}
