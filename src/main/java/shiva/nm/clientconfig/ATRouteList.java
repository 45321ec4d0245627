/*
 * List of ATRoute entries. isValid rejects other types with a trace, and lookups scan the list
 * linearly by zone name, by circuit name, by Number field or by position.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConString;
import shiva.nm.utilities.Trace;

public class ATRouteList extends ConfigList {

	public ATRouteList(ConfigListable container)	{ 
	super(container);	
	}

	protected boolean isValid(ConfigObject obj) {
	if ((obj instanceof ATRoute))
		return true;
	else Trace.error(getClass().getName()+"- invalid config object");
		return false;
	}       

	/**
	 * Returns the first entry whose Zone Name equals zone, or null when none matches.
	 */
	public ATRoute findRoute(String zone) {
		for (int i =0; i < size(); i++) {
			ATRoute entry = (ATRoute)elementAt(i);
			if (((ConString)entry.get("Zone Name")).getValue().equals(zone))
				return entry;
		}
		return null;
	}	

	/**
	 * Same scan as findRoute but keyed on the Circuit field; the first match wins.
	 */
	public ATRoute findRouteByCircuit(String name) {
		for (int i =0; i < size(); i++) {
			ATRoute entry = (ATRoute)elementAt(i);
			if (((ConString)entry.get("Circuit")).getValue().equals(name))
				return entry;
		}
		return null;
	}

	/**
	 * Matches against the Number field's value, not the list position.
	 */
	public ATRoute findEntry(int number) {
		for (int i =0; i < size(); i++) {
			ATRoute entry = (ATRoute)elementAt(i);
			if (((ConInt)entry.get("Number")).getValue() == number)
				return entry;
		}
		return null;
	}


	/**
	 * Number is a list index here, and unlike ATAssocList.getEntry there is no empty-list check
	 * before elementAt.
	 */
	public ATRoute getEntry(int number) {
		ATRoute entry = (ATRoute)elementAt(number);
		return entry;
	}


	public int findFreeHelper()	{ 
		return -1;
	}
}
