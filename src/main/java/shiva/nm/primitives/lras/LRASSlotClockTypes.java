/*
 * Lists the slot clock source choices: an ExternalDriveNone key plus one MVIP master key for each
 * of lines A to D. ExternalDriveNone is the default and is labeled with the generic IDS_NONE
 * string.
 */
package shiva.nm.primitives.lras;

import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

public class LRASSlotClockTypes extends ConStringTable{

  public LRASSlotClockTypes() {
    add("ExternalDriveNone",     ((StringTableObject)Helpers.coreStringTable()).get("IDS_NONE"));
    add("LineADriveMVIPMaster",  ((StringTableObject)Helpers.coreStringTable()).get("IDS_LineADriveMVIPMaster"));
    add("LineBDriveMVIPMaster",  ((StringTableObject)Helpers.coreStringTable()).get("IDS_LineBDriveMVIPMaster"));
    add("LineCDriveMVIPMaster",  ((StringTableObject)Helpers.coreStringTable()).get("IDS_LineCDriveMVIPMaster"));
    add("LineDDriveMVIPMaster",  ((StringTableObject)Helpers.coreStringTable()).get("IDS_LineDDriveMVIPMaster"));
    setDefault("ExternalDriveNone");
    }


  /**
   * clockKey is used like the key argument in the sibling tables: the list is built first, then
   * clockKey is selected.
   */
  public LRASSlotClockTypes(String clockKey) {
    this();
      select(clockKey);
    }
}
