/*
 * Offers a two-entry choice, synchronous or asynchronous, labelled from the core string table,
 * with no default set.
 */
package shiva.nm.primitives.lras;

import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

public class PortMode extends ConStringTable {

  /*
   * Constructor
   */

  public PortMode() {
    super();
    add("Synchronous", (String)Helpers.coreStringTable().get("IDS_SYNCHRONOUS"));
    add("Asynchronous", (String)Helpers.coreStringTable().get("IDS_ASYNCHRONOUS"));
  }

  /*
   * Constructor
   */
  public PortMode(String cardType) {
    // Both entries exist before select runs.
    this();
    select(cardType);
  }

}
