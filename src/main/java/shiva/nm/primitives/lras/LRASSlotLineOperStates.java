/*
 * Maps operational slot line states to the keys "1" to "5" with localized labels. Here UNKNOWN is
 * 4 and DORMANT is 5, unlike the admin states, where UNKNOWN is 5.
 */
package shiva.nm.primitives.lras;

import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

public class LRASSlotLineOperStates extends ConStringTable{

  public static int UP;
  public static int DOWN;
  public static int TESTING;
  public static int UNKNOWN;
  public static int DORMANT;

  static {
    // Each constant matches its table key, for example DORMANT = 5 pairs with key "5" and
    // IDS_SLOTLINE_DORMANT.
    UP = 1; DOWN = 2; TESTING = 3; UNKNOWN = 4; DORMANT = 5;
  }

  public LRASSlotLineOperStates() {
    add("1", ((StringTableObject)Helpers.coreStringTable()).get("IDS_SLOTLINE_UP"));
    add("2", ((StringTableObject)Helpers.coreStringTable()).get("IDS_SLOTLINE_DOWN"));
    add("3", ((StringTableObject)Helpers.coreStringTable()).get("IDS_SLOTLINE_TESTING"));
    add("4", ((StringTableObject)Helpers.coreStringTable()).get("IDS_SLOTLINE_UNKNOWN"));
    add("5", ((StringTableObject)Helpers.coreStringTable()).get("IDS_SLOTLINE_DORMANT"));
  }

  public LRASSlotLineOperStates(String key) {
    this();
    select(key);
    // Resets the modified flag so that selecting the initial key does not leave the table marked
    // as modified.
    setModified(false);
    }
}
