/*
 * Builds a choice table of seven line rates stored as decimal strings from 2400 to 115200, each
 * labelled from the core string table, and defaults to the highest rate.
 */
package shiva.nm.primitives.lras;

import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

public class PhoneGroupRate extends ConStringTable {

   /*************************************************
   *                                               *
   * Methods                                       *
   *                                               *
   *************************************************/

  /*
   * Constructor
   */
  public PhoneGroupRate() {
    super();
    // Each rate doubles the one before, except 38400 to 57600, which is a factor of 1.5; the keys
    // are text, not numbers.
    add("2400", (String)Helpers.coreStringTable().get("IDS_2400"));
    add("4800", (String)Helpers.coreStringTable().get("IDS_4800"));
    add("9600", (String)Helpers.coreStringTable().get("IDS_9600"));
    add("19200", (String)Helpers.coreStringTable().get("IDS_19200"));
    add("38400", (String)Helpers.coreStringTable().get("IDS_38400"));
    add("57600", (String)Helpers.coreStringTable().get("IDS_57600"));
    add("115200", (String)Helpers.coreStringTable().get("IDS_115200"));
    setDefault("115200");
  }
  /*
   * Constructor
   */
  public PhoneGroupRate(String cardType) {
    // The table is filled before select runs.
    this();
    select(cardType);
  }

}
