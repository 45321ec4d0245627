/*
 * Phone group list for the XP16 that reuses the LRAS list for reading, writing and free-number
 * lookup, and adds two checks. whatsWrong requires exactly 17 groups. whatsWrongWithEntry rejects
 * a group whose single WAN interface entry has the same name as an entry in another group. Both
 * checks start from the base result and return null when nothing is wrong. New entries are the
 * client objects of fresh XP16PhoneGroup instances.
 */
package shiva.nm.deviceconfig.xp16;

import shiva.nm.clientconfig.PhoneGroup;
import shiva.nm.clientconfig.PhoneGroupList;
import shiva.nm.clientconfig.PhoneGroupWANInterface;
import shiva.nm.clientconfig.PhoneGroupWANInterfaces;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.DeviceObject;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.deviceconfig.lras.LRASPhoneGroupList;
import shiva.nm.primitives.ConInt;
import shiva.nm.utilities.Helpers;

public class XP16PhoneGroupList extends LRASPhoneGroupList
{
   
    public XP16PhoneGroupList (Device s)
    {
       super(s);
    }


    public boolean readFile (ConfigFile cf)
    {
        return(super.readFile(cf));
    }

    public boolean writeFile (ConfigFile cf)
    {
        return(super.writeFile(cf));
    }

    public Object copy ()
    {
        XP16PhoneGroupList newfrCGL = new XP16PhoneGroupList( device );
        newfrCGL.phoneGroupList = (PhoneGroupList)phoneGroupList.clone(newfrCGL);
        newfrCGL.setClientObject(newfrCGL.phoneGroupList);
        return newfrCGL.phoneGroupList;
   }

	public ErrorList whatsWrong()
	{
			// The base result may be null, so an empty list is created to collect errors. For
			// example, 16 groups with no base errors yield a list holding only
			// IDS_MustHave17PhoneGroups, while 17 groups with no base errors yield null.
			ErrorList eList = null;
			eList = super.whatsWrong();
	        
	        if (eList == null)
	        {
	            eList = new ErrorList();
	        }
			if( phoneGroupList.size() != 17 )
			{
	            Helpers.addError(eList, device, "IDS_MustHave17PhoneGroups");
			}
			return (eList.size() == 0) ? null : eList;
	}


	public ErrorList whatsWrongWithEntry( ConfigObject obj)
	{       
		ErrorList eList = null;
		// The base errors are kept, and a new list is created when the base returns null.
		eList = super.whatsWrongWithEntry( obj );
		
		if (eList == null)
		{
			eList = new ErrorList();
		}

		PhoneGroup objPassedIn				= (PhoneGroup)obj;
		PhoneGroupWANInterfaces slotLinesPassedIn	= (PhoneGroupWANInterfaces)objPassedIn.get("WANInterface");
		PhoneGroupWANInterface slotLinePassedIn		= null;
		// Only a single slot/line entry is checked for uniqueness against the other phone groups
		if(slotLinesPassedIn.size()==1)
		{
			slotLinePassedIn	= (PhoneGroupWANInterface)slotLinesPassedIn.elementAt(0);
			PhoneGroup phoneGrp;
			for ( int i=0; i<phoneGroupList.size(); ++i)
			{
				phoneGrp = (PhoneGroup)phoneGroupList.elementAt(i);
				// Any group with the same Number as the one being checked is skipped, so an entry
				// is never compared with itself.
				if( (((ConInt)(phoneGrp.get("Number")))).getValue() != ((ConInt)objPassedIn.get("Number")).getValue())
				{
				    PhoneGroupWANInterfaces slotLines = (PhoneGroupWANInterfaces)phoneGrp.get("WANInterface");
				    PhoneGroupWANInterface slotLine	  = null;
				    String slotStr	= "";
				    String lineStr	= "";
				    String entryStr	= "";
				    String numberStr	= phoneGrp.get("Number").toString();
				    if (slotLines.size() > 0)
				    {
						for (int j=0; j<slotLines.size(); ++j)
						{
						    slotLine = (PhoneGroupWANInterface)slotLines.elementAt(j);
							slotStr = "Slot " + slotLine.get("Line").toString();
							lineStr = "/Line " + slotLine.get("Line").toString();
							entryStr = slotStr + lineStr;
							// Matching is by interface entry name. On the first clash, the error
							// cites the other group's Number and that group's entry, and the
							// method returns at once, so at most one uniqueness error is added.
							// For example, checking group 3 against a group 5 entry with the same
							// name produces an error citing group 5.
							if( slotLine.getName().equals(slotLinePassedIn.getName()) )
							{
							    Helpers.addError(eList, device, "IDS_SlotLineEntriesMustBeUnique", 
									numberStr, entryStr);
							    return eList;
							}
						}
				    }        
				}        
			}
	    return (eList.size() == 0) ? null : eList;
		}
		else
		return (eList.size() == 0) ? null : eList;
	}
    
	public ConfigObject newEntry()
	{
		// Builds a whole XP16PhoneGroup, so each new entry comes with its sub-objects and
		// defaults, and returns that group's client object.
		return  (ConfigObject)(new XP16PhoneGroup(device)).getClientObject();
	}

	public int findFree()
	{
		return(super.findFree());
	}
}
