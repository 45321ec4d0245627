/*
 * Holds a list of SlotLineEntry rows. It supports lookup by numeric slot and line, lookup by the
 * dotted ident string, and getLines, which gathers every row in one slot.
 */
package shiva.nm.clientstats;

import java.util.Vector;

import shiva.nm.core.StatsList;
import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;
import shiva.nm.primitives.ConInt;

public class SlotLineTable extends StatsList {

  public SlotLineTable(Statsable container) {
    super(container);
  }

  public boolean isValid(StatsObject entry) {
    if (entry instanceof SlotLineEntry)
      return true;
    else
      return false;
  }

  public SlotLineEntry findEntry(int slot, int line) {
    for (int i = 0; i < size(); i++) {
      SlotLineEntry entry = (SlotLineEntry)elementAt(i);
      // Both values are read through ConInt casts, and the first row matching both slot and line
      // is returned.
      if (((ConInt)entry.get("slSlot")).getValue() == slot &&
          ((ConInt)entry.get("slLine")).getValue() == line)
        return(entry);
    }
    return null;
  }

  public SlotLineEntry findEntry(String ident) {
    for (int i = 0; i < size(); i++) {
      SlotLineEntry entry = (SlotLineEntry)elementAt(i);
      if (entry.getIdent().equals(ident))
        return(entry);
    }
    return null;
  }

  /**
   * Builds a new Vector of matching rows in list order; an unknown slot gives an empty Vector, not
   * null.
   */
  public Vector getLines(int slot) {
    Vector lines = new Vector();
    for (int i = 0; i < size(); i++) {
      SlotLineEntry entry = (SlotLineEntry)elementAt(i);
      if (((ConInt)entry.get("slSlot")).getValue() == slot) {
        lines.addElement(entry);
      }
    }
    return lines;
  }
} /* SlotLineTable */
