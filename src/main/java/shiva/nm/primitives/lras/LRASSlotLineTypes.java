/*
 * Maps numeric line type codes, held as string keys, to localized labels, from async through a V90
 * DMC modem. No default is set, and the keys skip "11", so after "10" an entry's position no
 * longer matches its key.
 */
package shiva.nm.primitives.lras;

import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

public class LRASSlotLineTypes extends ConStringTable{

  public LRASSlotLineTypes() {
    add("1", ((StringTableObject)Helpers.coreStringTable()).get("IDS_SLOTLINE_ASYNC"));
    add("2", ((StringTableObject)Helpers.coreStringTable()).get("IDS_SLOTLINE_SYNC"));
    add("3", ((StringTableObject)Helpers.coreStringTable()).get("IDS_SLOTLINE_V32BIS_MODEM"));
    add("4", ((StringTableObject)Helpers.coreStringTable()).get("IDS_SLOTLINE_V34_MODEM"));
    add("5", ((StringTableObject)Helpers.coreStringTable()).get("IDS_SLOTLINE_V34_DMC_MODEM"));
    add("6", ((StringTableObject)Helpers.coreStringTable()).get("IDS_SLOTLINE_ETHERNET"));
    add("7", ((StringTableObject)Helpers.coreStringTable()).get("IDS_SLOTLINE_T1"));
    add("8", ((StringTableObject)Helpers.coreStringTable()).get("IDS_SLOTLINE_E1"));
    add("9", ((StringTableObject)Helpers.coreStringTable()).get("IDS_SLOTLINE_BRI"));
    add("10",((StringTableObject)Helpers.coreStringTable()).get("IDS_SLOTLINE_TOKENRING"));
    // Key "12" is the eleventh entry because no "11" entry exists; code must not derive the key
    // from the position.
    add("12",((StringTableObject)Helpers.coreStringTable()).get("IDS_SLOTLINE_V90_DMC_MODEM"));
  }

  public LRASSlotLineTypes(String key) {
    this();
    select(key);
    // Clears the modified flag so the initial selection leaves the table unmodified.
    setModified(false);
    }
}
