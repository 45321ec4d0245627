/*
 * List of ATAssoc entries. isValid rejects other types with a trace, and lookups scan the list
 * linearly by circuit name, by Number field or by position.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConString;
import shiva.nm.utilities.Trace;

public class ATAssocList extends ConfigList {

	public ATAssocList(ConfigListable container)	{ 
		super(container);	
	}

	protected boolean isValid(ConfigObject obj) {
		if ((obj instanceof ATAssoc))
			return true;
		else Trace.error(getClass().getName()+"- invalid config object");
		return false;
	}       

	/**
	 * Returns the first entry whose Circuit Name equals name, or null when none does.
	 */
	public ATAssoc findAssoc(String name) {
		for (int i =0; i < size(); i++) {
		ATAssoc entry = (ATAssoc)elementAt(i);
		if (((ConString)entry.get("Circuit Name")).getValue().equals(name))
			return entry;
		}
	return null;
	}

	/**
	 * Matches against the Number field's value, unlike getEntry, which uses a list position.
	 */
	public ATAssoc findEntry(int number) {
		for (int i =0; i < size(); i++) {
			ATAssoc entry = (ATAssoc)elementAt(i);
			if (((ConInt)entry.get("Number")).getValue() == number)
				return entry;
		}
		return null;
	}

	/**
	 * An empty list yields null; otherwise number is used as an index into the list, not matched
	 * against the Number field.
	 */
	public ATAssoc getEntry(int number) {
		if (this.size() == 0)
			// no elements
			return null;
		ATAssoc entry = (ATAssoc)elementAt(number);
		return entry;
	}

	public int findFreeHelper()	{ 
		return -1;
	}
}
