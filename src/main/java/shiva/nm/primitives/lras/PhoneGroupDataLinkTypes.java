/*
 * Builds a five-entry choice table of phone group data link types, each key paired with a label
 * from the core string table.
 */
package shiva.nm.primitives.lras;

import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

public class PhoneGroupDataLinkTypes extends ConStringTable {

  /*************************************************
   *                                               *
   * Methods                                       *
   *                                               *
   *************************************************/

  /*
   * Constructor
   */
  public PhoneGroupDataLinkTypes() {
    super();
    add("ARAV1", 	(String)Helpers.coreStringTable().get("IDS_ARAV1"));
    add("ARAV2", 	(String)Helpers.coreStringTable().get("IDS_ARAV2"));
    add("HDLC", 	(String)Helpers.coreStringTable().get("IDS_HDLC"));
    add("Shell", 	(String)Helpers.coreStringTable().get("IDS_SHELL"));
    // No setDefault call follows, unlike most sibling tables, so this class chooses no default.
    add("AutoShell", (String)Helpers.coreStringTable().get("IDS_AUTOSHELL"));    
  }
  /*
   * Constructor
   */
  public PhoneGroupDataLinkTypes(String initValue) {
    // Fills the table before select applies initValue.
    this();
    select(initValue);
  }

}
