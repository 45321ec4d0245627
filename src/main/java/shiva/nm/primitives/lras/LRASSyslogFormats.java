/*
 * Builds the three-entry choice table used for a syslog output format, pairing each stored key
 * with a label from the core string table, and sets "syslog" as the default.
 */
package shiva.nm.primitives.lras;

import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

public class LRASSyslogFormats extends ConStringTable {

  /*************************************************
   *                                               *
   * Methods                                       *
   *                                               *
   *************************************************/

  /*
   * Constructor
   */
  public LRASSyslogFormats() {
    super();
    add("syslog", 		(String)Helpers.coreStringTable().get("IDS_Core_Syslog")); 
    add("syslog42", 	(String)Helpers.coreStringTable().get("IDS_Core_Syslog42")); 
    add("trap",		(String)Helpers.coreStringTable().get("IDS_Core_Trap")); 
    setDefault("syslog");
  }
  /*
   * Constructor
   */
  public LRASSyslogFormats(String initValue) {
    // Fills the table and sets its default first, so select works against the complete list.
    this();
    select(initValue);
  }

}
