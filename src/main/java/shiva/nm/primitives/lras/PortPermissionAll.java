/*
 * Extends the PortPermissionNoBEUI choice table with one extra "NetBEUI" entry labelled from the
 * core string table.
 */
package shiva.nm.primitives.lras;

import shiva.nm.utilities.Helpers;

public class PortPermissionAll extends PortPermissionNoBEUI {

  /*************************************************
   *                                               *
   * Methods                                       *
   *                                               *
   *************************************************/

  /*
   * Constructor
   */
  public PortPermissionAll() {
    super();
    add("NetBEUI", (String)Helpers.coreStringTable().get("IDS_PERM_BEUI"));
  }
  /*
   * Constructor
   */
  public PortPermissionAll(String cardType) {
    // this() runs first, so "NetBEUI" has already been added when select receives the cardType
    // argument.
    this();
    select(cardType);
  }

}
