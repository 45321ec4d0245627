package shiva.nm.deviceconfig.lras;

import shiva.nm.clientconfig.LANETALKZone;
import shiva.nm.clientconfig.LANETALKZoneList;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.DuplicateRemoval;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.deviceconfig.CharSeperatedList;
import shiva.nm.primitives.CharSepList;
import shiva.nm.primitives.CommaSepList;
import shiva.nm.primitives.ConString;
import shiva.nm.primitives.Primitive;
import shiva.nm.utilities.Helpers;

/*
 * Zone list of the LRAS AppleTalk protocol, stored in the config file
 * as a single comma-separated entry.
 */
public class LRASLANETALKZoneList extends CharSeperatedList implements DuplicateRemoval
{
	private LANETALKZoneList zoneList;
	private String zoneName;

	/* zoneName is the name of the entry holding this list in the config file */
	public LRASLANETALKZoneList(Device container, String zoneName)
	{
		super(container);
		this.zoneName = zoneName;
		zoneList = new LANETALKZoneList(this);
		setClientObject((ClientObject)zoneList);
	}

	protected String getEntryName()
	{
		return zoneName;
	}

	protected CharSepList getCharSepList(String str)
	{
		// Zone names are split and joined on commas within the one entry.
		return new CommaSepList(str);
	}

	/*
	 * Initializes the name of a new zone entry from a parsed token.
	 */
	protected void init(ConfigObject newEntry, String token)
	{
		((Primitive) newEntry.get("Name")).init(token);
	}

	/*
	 * Returns the text written to the list for a zone entry.
	 */
	protected String encode(ConfigObject entry)
	{
		return entry.get("Name").toString();
	}

	/**
	 * The constructor installs an empty list. The clone bound to newList then replaces it as the
	 * client object, so the copied entries belong to the new owner.
	 */
	public Object copy()
	{
		LRASLANETALKZoneList newList = new LRASLANETALKZoneList(device,zoneName);
        newList.zoneList = (LANETALKZoneList)zoneList.clone(newList);
		newList.setClientObject((ClientObject)newList.zoneList);
		return newList.zoneList;
	}

	public ConfigObject newEntry()
	{
		// Each new entry starts with the default Name from LRASLANETALKZone.
		return ((ConfigObject)(new LRASLANETALKZone(device)).getClientObject());
	}
	
	public ErrorList whatsWrongWithEntry(ConfigObject obj)
	{
		ErrorList errorList = new ErrorList();
		
		LANETALKZone newZone = (LANETALKZone)obj;
		ConString newZName = (ConString)newZone.get("Name");
		String newZoneStr = newZName.getValue();
		
         // check to see if there are any duplicates
         for(int i = 0; i < zoneList.size(); i++)
		 {
            LANETALKZone zone = (LANETALKZone)zoneList.elementAt(i);
            ConString zoneName = (ConString)zone.get("Name");
            if(zoneName.getValue().equals(newZoneStr))
            {
               Helpers.addError(errorList, device, "IDS_Zone%1isalreadyinthiszonelist", zoneName.getValue());
			}
		 }		
		 // A null result means no errors.
		 return (errorList.size() == 0 ? null : errorList);
	}

	public void removeDuplicates(ConfigObject objPassedIn)
	{
		zoneList.removeDuplicatesHelper(objPassedIn);
	}

}
