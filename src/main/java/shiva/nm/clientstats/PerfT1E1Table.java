/*
 * Holds a list of PerfT1E1Entry rows. isValid accepts only that row type and writes a trace error
 * for anything else, and findEntry scans the rows in list order for an equal ident.
 */
package shiva.nm.clientstats;

import shiva.nm.core.StatsList;
import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;
import shiva.nm.utilities.Trace;

public class PerfT1E1Table extends StatsList {

  public PerfT1E1Table(Statsable container) {
    super(container);
  }

  public boolean isValid(StatsObject entry) {
    if (entry instanceof PerfT1E1Entry)
      return true;
    else {
      Trace.error(this.getClass().getName() + "- invalid stats object");
      return false;
    }
  }

  public PerfT1E1Entry findEntry(String ident) {
    for (int i = 0; i < size(); i++) {
      PerfT1E1Entry entry = (PerfT1E1Entry)elementAt(i);
      if (entry.getIdent().equals(ident))
        return(entry);
    }
    // Null means no row matched, which is also the result for an empty table.
    return null;
  }
}
