/*
 * Builds a choice table of three WAN data formats (HDLC, inverted HDLC and raw), each labelled
 * from the core string table, with HDLC as the default.
 */
package shiva.nm.primitives.lras;

import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

public class LRASWanDataFormat extends ConStringTable {

   /*************************************************
   *                                               *
   * Methods                                       *
   *                                               *
   *************************************************/

  /*
   * Constructor
   */
  public LRASWanDataFormat() {
    super();

    add("HDLC", 			(String)Helpers.coreStringTable().get("IDS_HDLC"));
    add("InvertedHDLC", 	(String)Helpers.coreStringTable().get("IDS_INVERTEDHDLC"));
    add("Raw", 				(String)Helpers.coreStringTable().get("IDS_RAW"));
    setDefault("HDLC");
  }
  /*
   * Constructor
   */
  public LRASWanDataFormat(String cardType) {
    // Populates the table and sets its default before passing the cardType argument to select as
    // the initial selection.
    this();
    select(cardType);
  }

}
