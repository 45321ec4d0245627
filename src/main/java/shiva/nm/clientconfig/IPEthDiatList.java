/*
 * Holds IPEthDiatListItem entries and finds them by port text, by Number field or by position.
 * isValid restricts the inherited list to that type, and every cast here depends on that.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.primitives.ConInt;
import shiva.nm.utilities.Trace;

/**
 * List of IP DIAT entries
 *
 **/




public class IPEthDiatList extends ConfigList {

    public IPEthDiatList (ConfigListable parent) {
        super (parent);
    }

    protected boolean isValid (ConfigObject obj) {
        if (obj instanceof IPEthDiatListItem)
            return true;

        Trace.error(this.getClass().getName() +
                    "- invalid config object");

        return false;
    }

    /**
     * Matches name against the Port field's string form, so name must be written the way that
     * ConInt prints. Returns the first match or null.
     */
    public IPEthDiatListItem findPort(String name){
	IPEthDiatListItem item;

        for (int i = 0; i < this.size (); i++) {
	    item = (IPEthDiatListItem)this.elementAt (i);
	    ConInt  fieldName = (ConInt)item.get("Port");
	    if(fieldName.toString().equals(name))
		return(item);
	} // endfor

	return(null);
    } // endfindfunction




    /**
     * Compares the Number field, not the position, and returns null when no entry has that number.
     */
    public IPEthDiatListItem findEntry(int number) {
	IPEthDiatListItem item;
	ConInt field;

        for (int i = 0; i < this.size (); i++){
	    item = (IPEthDiatListItem)this.elementAt (i);
	    field = (ConInt)(item.get("Number"));
	    if(field.getValue() == number) {
		return(item);
	    }
        } // endfor

	return(null);
    } // endfindfunction




    /**
     * Takes a list index, not an entry Number, so for the same integer it can return a different
     * entry than findEntry.
     */
    public IPEthDiatListItem getEntry(int number) {
	IPEthDiatListItem item;

	item = (IPEthDiatListItem)this.elementAt (number);

	return(item);
    } // endgetfunction



    /**
     * No free entry number is offered; always returns -1.
     **/
    public int findFreeHelper() {
        return(-1);
    }
}
