package shiva.nm.clientconfig;

import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConString;
import shiva.nm.utilities.Trace;

/****************************************************************************
Class TCPIPRouteList contains a list of TCPIPRoute objects.

If two TCPIPRoute objects have the same destination, netmask, nexthop, and metric, they are the same. */
 
public class TCPIPRouteList
	extends ConfigList
{

	/**************************************************************************
	Constructs a TCPIPRouteList object.	@param Config list which holds TCPIPRouteList objects.	
	**************************************************************************/
	public TCPIPRouteList(ConfigListable container)
	{
		super(container);
	}

	/**
	 * Only TCPIPRoute objects are accepted; anything else is logged as an error and rejected.
	 */
	protected boolean isValid(ConfigObject obj)
	{
		if (obj instanceof TCPIPRoute)
		{
			return(true);
		}
		Trace.error(getClass().getName() + "- invalid config object");
		return(false);
	}

	/**************************************************************************
	Check for duplicate entries in the list.  Two TCPIPRoute objects are the
	same if they have the same destination, netmask, nexthop, and metric.
	Every entry found with the same values is removed from the list.
	**************************************************************************/
	public void removeDuplicatesHelper(ConfigObject objPassedIn)
	{
		TCPIPRoute	existingObject;
		ConString	dest, subnet, hop;
		ConInt		metric;
		int			pos, i;

		// Get the values of the object to check
		TCPIPRoute objectToCheck = (TCPIPRoute) objPassedIn;
		// The four key fields of the passed route are fetched once, outside the loop.
		dest		= (ConString) objectToCheck.get("Destination");
		subnet		= (ConString) objectToCheck.get("NetMask");
		hop			= (ConString) objectToCheck.get("NextHop");
		metric		= (ConInt) objectToCheck.get("Metric");

		// Search for entries with same values and remove them
		for (pos = 0, i = size(); pos < i; )
		{
			existingObject = (TCPIPRoute) elementAt(pos);
			String eDest	= ((ConString) existingObject.get("Destination")).getValue();
			String eSubnet	= ((ConString) existingObject.get("NetMask")).getValue();
			String eHop		= ((ConString) existingObject.get("NextHop")).getValue();
			int eMetric		= ((ConInt)    existingObject.get("Metric")).getValue();

			// All four must match, and the strings compare case-sensitively. There is no identity
			// check, so objPassedIn itself is removed if it is in this list.
			if (dest.getValue().equals(eDest) 
			&& subnet.getValue().equals(eSubnet) 
			&& hop.getValue().equals(eHop)
			&& metric.getValue() == eMetric)
			{
				// It has same value.  Remove it.
				removeElementAt(pos);
				// The removed slot is refilled by the next entry, so pos is not advanced. For
				// example, [N, M, M, N] checks pos 1 three times and ends with [N, N].
				--i;
			}
			else
			{
				++pos;
			}
		}
	}

}
