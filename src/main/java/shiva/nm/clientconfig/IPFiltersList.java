/*
 * Holds IPFilterElementList filters and removes every filter that shares a given filter's Name.
 * isValid restricts the inherited list to that type, and the casts depend on that.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.primitives.ConString;
import shiva.nm.utilities.Trace;

/**
 * 
 * List of IP filters
 * 
 **/



public class IPFiltersList extends ConfigList {


	public IPFiltersList(ConfigListable parent) {
		super(parent);
	}


	protected boolean isValid(ConfigObject obj) {
		if (obj instanceof IPFilterElementList)
			return true;

		Trace.error(this.getClass().getName() + "- invalid config object");

		return false;
	}


	/**
	 * Compares names as exact strings. The index advances only when the current element stays, so
	 * consecutive matches are all removed.
	 */
	public void removeDuplicatesHelper(ConfigObject objPassedIn) {
		IPFilterElementList eObj;
		ConString nameFld = (ConString) ((IPFilterElementList) objPassedIn).get("Name");

		for (int i = 0; i < this.size();) {
			eObj = (IPFilterElementList) this.elementAt(i);
			ConString eObjNameFld = (ConString) eObj.get("Name");
			String name2 = eObjNameFld.getValue();

			if (nameFld.getValue().equals(name2))
				this.removeElementAt(i);
			else
				i++;
		}
	}

}
