/*
 * Builds an eight-entry choice table whose keys are hexadecimal strings and whose labels come from
 * the IDS_Core_Local0 to IDS_Core_Local7 entries of the core string table; the default is the
 * first key.
 */
package shiva.nm.primitives.lras;

import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

public class LRASSyslogPrios extends ConStringTable {

  /*************************************************
   *                                               *
   * Methods                                       *
   *                                               *
   *************************************************/

  /*
   * Constructor
   */
  public LRASSyslogPrios() {
    super();
    // Keys rise by 8 per entry, from 0x86 to 0xbe, and are stored as text exactly as written here.
    add("0x86", 		(String)Helpers.coreStringTable().get("IDS_Core_Local0")); 
    add("0x8e", 		(String)Helpers.coreStringTable().get("IDS_Core_Local1")); 
    add("0x96", 		(String)Helpers.coreStringTable().get("IDS_Core_Local2")); 
    add("0x9e", 		(String)Helpers.coreStringTable().get("IDS_Core_Local3")); 
    add("0xa6", 		(String)Helpers.coreStringTable().get("IDS_Core_Local4")); 
    add("0xae", 		(String)Helpers.coreStringTable().get("IDS_Core_Local5")); 
    add("0xb6", 		(String)Helpers.coreStringTable().get("IDS_Core_Local6")); 
    add("0xbe", 		(String)Helpers.coreStringTable().get("IDS_Core_Local7")); 
    setDefault("0x86");
  }
  /*
   * Constructor
   */
  public LRASSyslogPrios(String initValue) {
    // Populates the table and sets its default before select sees initValue.
    this();
    select(initValue);
  }

}
