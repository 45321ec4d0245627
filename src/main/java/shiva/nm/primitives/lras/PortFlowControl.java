/*
 * Builds the same four flow control keys as PhoneGroupFlow (none, hardware, software or both),
 * each labelled from the core string table.
 */
package shiva.nm.primitives.lras;

import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

public class PortFlowControl extends ConStringTable {

  /*************************************************
   *                                               *
   * Methods                                       *
   *                                               *
   *************************************************/

  /*
   * Constructor
   */
  public PortFlowControl() {
    super();
    add("None", (String)Helpers.coreStringTable().get("IDS_NONE"));
    add("HW", (String)Helpers.coreStringTable().get("IDS_HARDWAREFLOW"));
    add("SW", (String)Helpers.coreStringTable().get("IDS_SOFTWAREFLOW"));
    add("Both", (String)Helpers.coreStringTable().get("IDS_BOTH"));
    // Defaults to "None", unlike PhoneGroupFlow, which defaults to "HW".
    setDefault("None");
  }
  /*
   * Constructor
   */
  public PortFlowControl(String cardType) {
    // Fills the table and sets its default before the cardType argument goes to select.
    this();
    select(cardType);
  }

}
