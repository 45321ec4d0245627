/*
 * Holds IPRelayListItem entries and finds them by address text, by Number field or by position.
 * isValid restricts the inherited list to that type, and every cast here depends on that.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConString;
import shiva.nm.utilities.Trace;

/**
 * List of entries for the IP Relay Table
 *
 **/




public class IPRelayList extends ConfigList {

    public IPRelayList(ConfigListable parent) {
        super(parent);
    }

    protected boolean isValid(ConfigObject obj) {
        if (obj instanceof IPRelayListItem)
            return true;

        Trace.error(this.getClass().getName() +
                    "- invalid config object");

        return false;
    }

  /**
   * Compares the IP Address field's value exactly with name and returns the first match or null.
   */
  public IPRelayListItem findIPAddress(String name){
    IPRelayListItem item;

         for (int i = 0; i < this.size (); i++) {
	   item = (IPRelayListItem)this.elementAt (i);
	   ConString  fieldName = (ConString)item.get("IP Address");
	   if(fieldName.getValue().equals(name))
	     return(item);
	   } // endfor

  return(null);
  } // endfindfunction




/**
 * Compares the Number field, not the position, and returns null when no entry has that number.
 */
public IPRelayListItem findEntry(int number) {
  IPRelayListItem item;
  ConInt field;

  for (int i = 0; i < this.size (); i++){
    item = (IPRelayListItem)this.elementAt (i);
    field = (ConInt)(item.get("Number"));
    if(field.getValue() == number) {
      return(item);
      }
    } // endfor

  return(null);
  } // endfindfunction




/**
 * Takes a list index, not an entry Number, so for the same integer it can return a different entry
 * than findEntry.
 */
public IPRelayListItem getEntry(int number) {
  IPRelayListItem item;

  item = (IPRelayListItem)this.elementAt (number);

  return(item);
  } // endgetfunction



  /**
   * No free entry number is offered; always returns -1.
   **/
  public int findFreeHelper() {
    return(-1);
  }
}
