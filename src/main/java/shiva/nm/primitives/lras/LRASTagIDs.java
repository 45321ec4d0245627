/*
 * Supplies a two-entry choice table: "PhoneNumbers", or the empty-string key labelled with the
 * core table's IDS_NONE text, which is also the default.
 */
package shiva.nm.primitives.lras;

import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

public class LRASTagIDs extends ConStringTable {

  /*************************************************
   *                                               *
   * Methods                                       *
   *                                               *
   *************************************************/

  /*
   * Constructor
   */
  public LRASTagIDs() {
    super();
    add("PhoneNumbers", 		(String)Helpers.coreStringTable().get("IDS_Core_PhoneNumbers")); 
    add("", 					(String)Helpers.coreStringTable().get("IDS_NONE")); 
    setDefault("");
  }
  /*
   * Constructor
   */
  public LRASTagIDs(String initValue) {
    // The table and its default are set up before select sees initValue.
    this();
    select(initValue);
  }

}
