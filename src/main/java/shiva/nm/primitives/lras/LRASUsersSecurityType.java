package shiva.nm.primitives.lras;

import shiva.nm.primitives.ConStringTable;

public class LRASUsersSecurityType extends ConStringTable {

  /*************************************************
   *                                               *
   * Methods                                       *
   *                                               *
   *************************************************/

  /*
   * Constructor
   */
  public LRASUsersSecurityType() {
    super();
    // Labels are literal strings, not core-table lookups, and this table sets no default.
    add("1", "local"); // %%% To resource bundle
    add("2", "bindery"); // %%% To resource bundle
    add("3", "xtacacs"); // %%% To resource bundle
    add("4", "otacacs"); // %%% To resource bundle
  }

  /*
   * Constructor
   */
  public LRASUsersSecurityType(String initValue) {
    this();
    select(initValue);
  }


}
