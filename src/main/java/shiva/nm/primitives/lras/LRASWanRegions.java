/*
 * Builds the choice table of WAN region keys, each paired with a label from the core string table,
 * and defaults to "CCITT"; the string constructor also marks the value as modified.
 */
package shiva.nm.primitives.lras;

import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

public class LRASWanRegions extends ConStringTable {

   /*************************************************
   *                                               *
   * Methods                                       *
   *                                               *
   *************************************************/

  /*
   * Constructor
   */
  public LRASWanRegions() {
    super();
    add("CCITT", 		(String)Helpers.coreStringTable().get("IDS_CCITT"));
    // Several regions have two keys, a plain one and one ending in "EM", and each key is tied to
    // its own label entry.
    add("Argentina", 	(String)Helpers.coreStringTable().get("IDS_ARGENTINA_Q421"));
    add("ArgentinaEM", 	(String)Helpers.coreStringTable().get("IDS_ARGENTINA_EM"));
    add("Brazil", 		(String)Helpers.coreStringTable().get("IDS_BRAZIL"));
    add("Chile", 		(String)Helpers.coreStringTable().get("IDS_CHILE_Q421"));
    add("ChileEM", 		(String)Helpers.coreStringTable().get("IDS_CHILE_EM"));
    add("China", 		(String)Helpers.coreStringTable().get("IDS_CHINA"));
    add("Colombia", 	(String)Helpers.coreStringTable().get("IDS_COLOMBIA"));
    // Keys may contain spaces, as here and in "New Zealand", and are stored exactly as written.
    add("Costa Rica", 	(String)Helpers.coreStringTable().get("IDS_COSTARICA"));
    add("India", 		(String)Helpers.coreStringTable().get("IDS_INDIA"));
    add("Indonesia", 	(String)Helpers.coreStringTable().get("IDS_INDONESIA_ERICSSON"));
    add("IndonesiaEM", 	(String)Helpers.coreStringTable().get("IDS_INDONESIA_EM"));
    add("Israel", 		(String)Helpers.coreStringTable().get("IDS_ISRAEL"));
    add("Malaysia", 	(String)Helpers.coreStringTable().get("IDS_MALAYSIA"));
    add("Mexico", 		(String)Helpers.coreStringTable().get("IDS_MEXICO"));
    add("New Zealand", 	(String)Helpers.coreStringTable().get("IDS_NEWZEALAND"));
    add("Philippines", 	(String)Helpers.coreStringTable().get("IDS_PHILIPPINES"));
    add("Taiwan", 		(String)Helpers.coreStringTable().get("IDS_TAIWAN"));
    add("Thailand", 	(String)Helpers.coreStringTable().get("IDS_THAILAND"));
    add("Singapore", 	(String)Helpers.coreStringTable().get("IDS_SINGAPORE"));
    add("Sweden", 		(String)Helpers.coreStringTable().get("IDS_SWEDEN"));
    add("Venezuela", 	(String)Helpers.coreStringTable().get("IDS_VENEZUELA"));
    setDefault("CCITT");
  }

  /*
   * Constructor
   */
  public LRASWanRegions(String cardType) {
    // Runs this() first so select sees every region and the default.
    this();
    select(cardType);
    // Marks the object modified right after construction, even when the chosen region equals the
    // default; the string constructors of the other tables here do not do this.
    setModified(true);
  }

}
