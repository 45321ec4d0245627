package shiva.nm.deviceconfig.lras;

import shiva.nm.clientconfig.UserIPFilter;
import shiva.nm.clientconfig.UserIPFilterList;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ClientObject;
import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigObject;
import shiva.nm.core.DeviceObject;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.deviceconfig.CharSeperatedList;
import shiva.nm.primitives.CharSepList;
import shiva.nm.primitives.ConString;
import shiva.nm.primitives.Primitive;
import shiva.nm.primitives.SemiColonSepList;
import shiva.nm.utilities.Helpers;

/**
 * IP filter name list of a user for the config file,
 * kept in the user's line of the "Users" section
 */
public class LRASUserIPFilterList extends CharSeperatedList {

	/**
	 * Constructor
	 */
	public LRASUserIPFilterList(Device container) {
		super(container);
		this.setClientObject(this.userIPFilterList);
		// The list is kept in the "Users" section.
		this.userIPFilterList.setName("Users");

		this.setDefault();
	}

	private UserIPFilterList userIPFilterList = new UserIPFilterList(this);

	public void setDefault() {
		// UserName stays null until LRASUser sets it; getEntryName needs it before any read or
		// write.
		this.userIPFilterList.set("UserName", null);
	}

	/**
	 * Returns the name of the entry holding the list
	 * 
	 * @return the user name
	 */
	protected String getEntryName() {
		return ((ConString)this.userIPFilterList.get("UserName")).getValue();
	}


	/**
	 * Parses the attribute-value string on the format:
	 * <User Name>=  <Flag List> 
	 * @param str the tag field
	 */
	protected CharSepList getCharSepList(String str) {
//Parse through the flags: "di/do/rt/..."
		CharSepList list = new CharSepList(str, "/");

		String tmpString = null;
		int i=0;
		while (list.hasMoreTokens()) {
			String pair = (String)list.nextToken();
			// The last token containing "ipf" wins; its value is the text after the first '=',
			// e.g. "di/ipf=a;b" gives "a;b".
			if (pair.indexOf("ipf") != -1) {
				tmpString = pair.substring(pair.indexOf('=')+1);
			}
			i++;
		}
		// With no "ipf" the list is empty, never null.
		if (tmpString == null) return new SemiColonSepList("");
		return new SemiColonSepList(tmpString);
    }


	/**
	 * Called for each entry as the list is parsed
	 * Gets passed an empty object and the filter name token
	 */
	protected void init(ConfigObject newEntry, String token) {
		// Entries are named by their index.
		newEntry.setName("" + super.getIndex());
		((Primitive)newEntry.get("Name")).init(token);
	}


    /**
    * called when constructing the file; returns the filter name
    */
    protected String encode(ConfigObject entry) {
        // Only the name is written; separators are added by the base list.
        return entry.get("Name").toString();
    }


	/**
	 * Copy this object to a new object
	 */
	public Object copy() {
		LRASUserIPFilterList newIPFilters = new LRASUserIPFilterList(super.device);
		// Replaces the fresh default with a clone owned by the new object.
		newIPFilters.userIPFilterList = (UserIPFilterList)this.userIPFilterList.clone(newIPFilters);
		newIPFilters.setClientObject(newIPFilters.userIPFilterList);

		return newIPFilters.userIPFilterList;
	}

    public ConfigObject newEntry() {
        return (ConfigObject)(new LRASUserIPFilter(super.device)).getClientObject();
    }

    public int findFree() {
        return this.userIPFilterList.findFreeHelper();
    }

	
	/**
	 * @return errors for a duplicate filter name
	 */
	public ErrorList whatsWrongWithEntry(ConfigObject obj) {
		ErrorList errorList = new ErrorList();
		UserIPFilter objPassedIn = (UserIPFilter)obj;
		String filterName = ((ConString)objPassedIn.get("Name")).getValue();

		for (int i=0; i < this.userIPFilterList.size(); i++){
			UserIPFilter existingObj = (UserIPFilter)this.userIPFilterList.elementAt(i);
			String existingFilterName = ((ConString)existingObj.get("Name")).getValue();
			// Names must match exactly; the first match stops the scan, so at most one error is
			// added.
			if (filterName.equals(existingFilterName)) {
				Helpers.addError(errorList, super.device, "IDS_DuplicateFilterName");
				break;
			}
		}		
		return errorList.size() == 0 ? null : errorList;
	}	
}
