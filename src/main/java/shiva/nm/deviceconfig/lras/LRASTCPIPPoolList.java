/*
 * Stores the RemoteAddressPool list as one semicolon-separated value whose entries are
 * "address,count" pairs. It fills the CharSeperatedList hooks: the key name, the splitter, init to
 * parse a token and encode to write an entry back. Blank entries come from newEntry as
 * LRASTCPIPPool client objects. whatsWrongWithEntry checks a candidate against the stored pools
 * for exact repeats and overlapping ranges.
 */
package shiva.nm.deviceconfig.lras;

import shiva.nm.clientconfig.TCPIPPool;
import shiva.nm.clientconfig.TCPIPPoolList;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.DuplicateRemoval;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.deviceconfig.CharSeperatedList;
import shiva.nm.primitives.CharSepList;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.IPAddress;
import shiva.nm.primitives.Primitive;
import shiva.nm.primitives.SemiColonSepList;
import shiva.nm.utilities.Helpers;

public class LRASTCPIPPoolList extends CharSeperatedList implements DuplicateRemoval
	{
	public LRASTCPIPPoolList(Device parent)	
		{
		super(parent);
		setClientObject(poolList);
		}

		private TCPIPPoolList poolList = new TCPIPPoolList(this);

		// return the key name of the list
		protected String getEntryName()
			{
			return "RemoteAddressPool";
			}
			
		protected CharSepList getCharSepList(String stringToBeParsed)  
			{
			// entries are separated by semicolons
			return new SemiColonSepList(stringToBeParsed);
			} 
		
		
		protected void init(ConfigObject newEntry, String token)
			{
			// token should look like "192.168.1.10, 5" 
			CharSepList commaSepList = new CharSepList(token, ",");
			
			String ipaddr="", count="";
			// An empty token leaves both strings empty, and the primitives are initialised from
			// those.
			if(commaSepList.hasMoreTokens())
				{
				ipaddr=commaSepList.nextToken();
				count=commaSepList.nextToken();
				}
			
			((Primitive)newEntry.get("Address")).init(ipaddr);
			((Primitive)newEntry.get("Count")).init(count);
			}
		

		protected String encode(ConfigObject entry)
			{
			String ipaddr = entry.get("Address").toString();
			String count = entry.get("Count").toString();
			return ipaddr+","+count;
			}

		
		public Object copy()
			{
			LRASTCPIPPoolList newObj = new LRASTCPIPPoolList(device);
			newObj.poolList = (TCPIPPoolList)poolList.clone(newObj);
			newObj.setClientObject(newObj.poolList);
			return newObj.poolList;
			}

		
		/**
		 * Each new entry is a fresh LRASTCPIPPool with default values, returned as its client
		 * object.
		 */
		public ConfigObject newEntry()
			{
			return (ConfigObject)(new LRASTCPIPPool(device).getClientObject());
			}


		// check for duplicate address ranges
		public ErrorList whatsWrongWithEntry(ConfigObject obj)
			{
			ErrorList errList = new ErrorList();		
			TCPIPPool objPassedIn = (TCPIPPool)obj;
			String piIpAddr = ((IPAddress)objPassedIn.get("Address")).getValue();
			int piCount = ((ConInt)objPassedIn.get("Count")).getValue();
			int piLastDot = piIpAddr.lastIndexOf('.');
			String piPrefix = piIpAddr.substring(0, piLastDot);
			int piFirstNum = Integer.parseInt(piIpAddr.substring(piLastDot + 1));
			int piLastNum = piFirstNum + piCount - 1;
			for(int i = 0; i < poolList.size(); i ++)
				{
				TCPIPPool existingObj = (TCPIPPool)poolList.elementAt(i);
				String ipAddr = ((IPAddress)existingObj.get("Address")).getValue();
				int count = ((ConInt)existingObj.get("Count")).getValue();
				int lastDot = ipAddr.lastIndexOf('.');
				String prefix = ipAddr.substring(0, lastDot);
				// The same address and count is reported as a duplicate, and the scan stops.
				if(piIpAddr.equals(ipAddr) && piCount == count)
					{
					Helpers.addError(errList, device, "IDS_DuplicateAddressRange");
                                        break;
					}
				// Only pools with the same first three octets are compared. The tests catch the
				// new range's end lying inside, its start lying inside, or the new range enclosing
				// the existing one. For example, existing .12 count 4 covers .12 to .15, and a new
				// .10 to .14 overlaps because 14 is in 12..15.
				if(prefix.equals(piPrefix))
					{
					int firstNum = Integer.parseInt(ipAddr.substring(lastDot + 1));
					int lastNum = firstNum + count - 1;
					if((piLastNum >= firstNum && piLastNum <= lastNum) || (piFirstNum <= lastNum && piFirstNum >= firstNum)
						|| (piFirstNum <= firstNum && piLastNum >= lastNum))
						{
						Helpers.addError(errList, device, "IDS_AddressRangesOverLap");
						break;
						}
					}
				} 
            return errList.size()==0 ? null : errList;
			}

		public void removeDuplicates(ConfigObject objPassedIn) 
			{
			poolList.removeDuplicatesHelper(objPassedIn);
			}

	}
