/*
 * A configuration list that admits only EthATZoneListItem entries. It searches them either by the
 * integer Number field or by the Zone Name string. Each search walks the list in index order and
 * returns the first match, or null when nothing matches or the list is empty.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConString;
import shiva.nm.utilities.Trace;

public class EthATZoneList extends ConfigList
{

  public EthATZoneList(ConfigListable container)
  {
    super(container);
  }

  /**
   * Anything other than an EthATZoneListItem is reported through Trace.error and rejected with
   * false.
   */
  protected boolean isValid(ConfigObject obj)
  {
    if(obj instanceof EthATZoneListItem)
      return true;
    else
    {
      Trace.error(getClass().getName() + " - invalid " + 
        "EthATZoneListItem object");
      return false;
    }
  }

	public EthATZoneListItem findEntry(int number)
	{
		EthATZoneListItem entry;
		
		for(int i=0;i<size();i++)
		{
			entry = (EthATZoneListItem)elementAt(i);
			// Number must already hold a ConInt here, because getValue is called on the cast
			// result directly.
			if(((ConInt)entry.get("Number")).getValue() == number)
				return entry;
		}
		return null;
	}

  public EthATZoneListItem findZone(EthATZoneListItem zone)
  {
    EthATZoneListItem entry;

    for(int i=0;i<size();i++)
    {
      entry = (EthATZoneListItem)elementAt(i);
      // Zones match on string equality of Zone Name, so the argument's Zone Name must be non-null
      // as well as each entry's.
      if(((ConString)entry.get("Zone Name")).getValue().equals(((ConString)zone.get("Zone Name")).getValue()))
        return entry;
    }
    return null;
  }

	public int findFreeHelper()
	{
		// Returns -1 without looking at the list.
		return -1;
	}


}
