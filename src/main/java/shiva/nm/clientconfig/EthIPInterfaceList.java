/*
 * A configuration list that admits only EthIPInterfaceListItem entries. It searches them by
 * Number, by exact IP address, or by network. Each search scans in index order, returns the first
 * hit, and returns null for no match or an empty list.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.IPAddress;
import shiva.nm.utilities.Trace;

public class EthIPInterfaceList extends ConfigList
{

  public EthIPInterfaceList(ConfigListable container)
  {
    super(container);
  }

  /**
   * A non-matching object is logged through Trace.error and refused with false.
   */
  protected boolean isValid(ConfigObject obj)
  {
    if(obj instanceof EthIPInterfaceListItem)
      return true;
    else
    {
      Trace.error(getClass().getName() + " - invalid " +
        "EthIPInterfaceListItem object");
      return false;
    }
  }

	public EthIPInterfaceListItem findEntry(int number)
	{
		EthIPInterfaceListItem entry;
		
		for(int i=0;i<size();i++)
		{
			entry = (EthIPInterfaceListItem)elementAt(i);
			// The Number field must already hold a ConInt, because getValue is called on it
			// without a null check.
			if(((ConInt)entry.get("Number")).getValue() == number)
				return entry;
		}
		return null;
	}

  public EthIPInterfaceListItem findIPAddress(IPAddress ipaddress)
  {
    EthIPInterfaceListItem entry;

    for(int i=0;i<size();i++)
    {
      entry = (EthIPInterfaceListItem)elementAt(i);
      // The IP Address values are compared with equals, so each entry's IP Address must be set to
      // an IPAddress before this search runs.
      if(((IPAddress)entry.get("IP Address")).getValue().equals(ipaddress.getValue()))
        return entry;
    }
    return null;
  }

  public EthIPInterfaceListItem findNetworkAddress(EthIPInterfaceListItem target)
  {
    EthIPInterfaceListItem entry;

    // The target's network is computed once, and then each entry's own address-and-mask network is
    // compared with it as a long.
    long targetNet = target.getNetwork();

    for(int i=0;i<size();i++)
    {
      entry = (EthIPInterfaceListItem)elementAt(i);
      long entryNet = entry.getNetwork();

      if(entryNet == targetNet)
        return entry;
    }
    return null;
  }

	public int findFreeHelper()
	{
		// Always returns -1.
		return -1;
	}
}
