/*
 * Stores the Route list as one semicolon-separated value whose entries are
 * "destination,nexthop,mask,metric" groups. It fills the CharSeperatedList hooks: the key name,
 * the splitter, init to parse a token into an LRASTCPIPRoute client object and encode to write it
 * back. whatsWrongWithEntry compares a candidate route field by field against the stored routes,
 * and removeDuplicates passes the work to the client list's helper.
 */
package shiva.nm.deviceconfig.lras;

import shiva.nm.clientconfig.TCPIPRoute;
import shiva.nm.clientconfig.TCPIPRouteList;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.DuplicateRemoval;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.deviceconfig.CharSeperatedList;
import shiva.nm.primitives.CharSepList;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConString;
import shiva.nm.primitives.Primitive;
import shiva.nm.primitives.SemiColonSepList;
import shiva.nm.utilities.Helpers;

public class LRASTCPIPRouteList extends CharSeperatedList implements DuplicateRemoval
	{
	public LRASTCPIPRouteList(Device parent)	
		{
		super(parent);
		setClientObject(routeList);
		}

		private TCPIPRouteList routeList = new TCPIPRouteList(this);

		// return the key name of the list
		protected String getEntryName()
			{
			return "Route";
			}
			
		protected CharSepList getCharSepList(String line)  
			{
			// entries are separated by semicolons
			return new SemiColonSepList(line);
			} 
		
		protected void init(ConfigObject newEntry, String token)
			{
			// token should look like "0.0.0.0, 192.168.1.1, 0.0.0.0, 1" 
			CharSepList commaSepList = new CharSepList(token, ",");
			
			String dest="", nexthop="", mask="", metric="";
			// An empty token leaves all four strings empty, and each primitive is initialised from
			// an empty string.
			if(commaSepList.hasMoreTokens())
				{
				dest=commaSepList.nextToken();
				nexthop=commaSepList.nextToken();
				mask=commaSepList.nextToken();
				metric=commaSepList.nextToken();
				}
			
			((Primitive)newEntry.get("Destination")).init(dest);
			((Primitive)newEntry.get("NextHop")).init(nexthop);
			((Primitive)newEntry.get("NetMask")).init(mask);
			((Primitive)newEntry.get("Metric")).init(metric);
			}

		protected String encode(ConfigObject entry)
			{
			String dest = entry.get("Destination").toString();
			String nexthop = entry.get("NextHop").toString();
			String mask = entry.get("NetMask").toString();
			String metric = entry.get("Metric").toString();
			return dest+","+nexthop+","+mask+","+metric;
			}

		
		public Object copy()
			{
			LRASTCPIPRouteList newObj = new LRASTCPIPRouteList(device);
			newObj.routeList = (TCPIPRouteList)routeList.clone(newObj);
			newObj.setClientObject(newObj.routeList);
			return newObj.routeList;
			}

		
		/**
		 * Each new entry is a fresh LRASTCPIPRoute with default values, returned as its client
		 * object.
		 */
		public ConfigObject newEntry()
			{
			return (ConfigObject)(new LRASTCPIPRoute(device).getClientObject());
			}

		// check for duplicate routes
		public ErrorList whatsWrongWithEntry(ConfigObject obj)
			{
			// A route counts as a duplicate only when all four fields match. A route that differs
			// only in metric, say 2 against 1, is not reported.
			ErrorList errList = new ErrorList();		
			TCPIPRoute objPassedIn = (TCPIPRoute)obj;
			String destToCheck = ((ConString)objPassedIn.get("Destination")).getValue();
			String hopToCheck = ((ConString)objPassedIn.get("NextHop")).getValue();
			String maskToCheck = ((ConString)objPassedIn.get("NetMask")).getValue();
			int metricToCheck = ((ConInt)objPassedIn.get("Metric")).getValue();
			for(int i = 0; i < routeList.size(); i ++)
				{
				TCPIPRoute existingObj = (TCPIPRoute)routeList.elementAt(i);
				String existingDest = ((ConString)existingObj.get("Destination")).getValue();
				String existingHop = ((ConString)existingObj.get("NextHop")).getValue();
				String existingMask = ((ConString)existingObj.get("NetMask")).getValue();
				int existingMetric = ((ConInt)existingObj.get("Metric")).getValue();
				if(destToCheck.equals(existingDest) && hopToCheck.equals(existingHop) &&
					maskToCheck.equals(existingMask) && metricToCheck == existingMetric)
					{
					// The message gets the destination, mask, next hop and metric in that order,
					// with the metric turned into text. The scan stops at the first match.
					Helpers.addError(errList, device, "IDS_DuplicateStaticRoute", destToCheck, maskToCheck, 
                        hopToCheck, String.valueOf(metricToCheck));
                                        break;
					} 
				} 
            return errList.size()==0 ? null : errList;
			}

		public void removeDuplicates(ConfigObject objPassedIn) 
			{
			routeList.removeDuplicatesHelper(objPassedIn);
			}
	}
