/*
 * Holds a list of SerialLineEntry rows with three linear lookups: by numeric serialLineIndex, by
 * slot and channel pair, or by ident string. Each lookup returns the first match in list order, or
 * null.
 */
package shiva.nm.clientstats;

import shiva.nm.core.StatsList;
import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;
import shiva.nm.primitives.ConInt;

public class SerialLineTable extends StatsList {

  public SerialLineTable(Statsable container) {
    super(container);
  }

  public boolean isValid(StatsObject entry) {
    if (entry instanceof SerialLineEntry)
      return true;
    else
      return false;
  }

  public SerialLineEntry findEntry(int serialLineIndex) {
    for (int i = 0; i < size(); i++) {
      SerialLineEntry entry = (SerialLineEntry)elementAt(i);
      // The field is cast to ConInt, so a row whose serialLineIndex holds any other type throws
      // ClassCastException here.
      if (((ConInt)entry.get("serialLineIndex")).getValue() ==
          serialLineIndex) {
        return(entry);
      }
    }
    return null;
  }

  public SerialLineEntry findEntry(int slot, int channel) {
    for (int i = 0; i < size(); i++) {
      SerialLineEntry entry = (SerialLineEntry)elementAt(i);
      // Both slot and channel must match, and if several rows share the pair the earliest one
      // wins.
      if (((ConInt)entry.get("serialLineSlot")).getValue() == slot &&
          ((ConInt)entry.get("serialLineChan")).getValue() == channel) {
        return(entry);
      }
    }
    return null;
  }

  public SerialLineEntry findEntry(String ident) {
    for (int i = 0; i < size(); i++) {
      SerialLineEntry entry = (SerialLineEntry)elementAt(i);
      if (entry.getIdent().equals(ident)) {
        return(entry);
      }
    }
    return null;
  }
} /* SerialLineTable */
