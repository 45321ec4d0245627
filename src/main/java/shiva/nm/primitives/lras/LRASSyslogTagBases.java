/*
 * Offers a two-entry choice between "PhoneGroup" and "None", each labelled from the core string
 * table, with "None" as the default.
 */
package shiva.nm.primitives.lras;

import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

public class LRASSyslogTagBases extends ConStringTable {

  /*************************************************
   *                                               *
   * Methods                                       *
   *                                               *
   *************************************************/

  /*
   * Constructor
   */
  public LRASSyslogTagBases() {
    super();
    add("PhoneGroup", 		(String)Helpers.coreStringTable().get("IDS_Core_PhoneGroup")); 
    add("None", 			(String)Helpers.coreStringTable().get("IDS_NONE")); 
    setDefault("None");
  }
  /*
   * Constructor
   */
  public LRASSyslogTagBases(String initValue) {
    // Builds both entries and the default before select applies initValue.
    this();
    select(initValue);
  }

}
