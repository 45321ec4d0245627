/*
 * Holds a list of SessionEntry rows. isValid accepts only that type and traces an error for
 * others, and findEntry returns the first row whose ident equals the argument.
 */
package shiva.nm.clientstats;

import shiva.nm.core.StatsList;
import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;
import shiva.nm.utilities.Trace;

public class SessionTable extends StatsList {

  public SessionTable(Statsable container) {
    super(container);
  }

  public boolean isValid(StatsObject entry) {
    if (entry instanceof SessionEntry)
      return true;
    else {
      Trace.error(this.getClass().getName() + "- invalid stats object");
      return false;
    }
  }

  /**
   * Every SessionEntry reports the same ident, so a match returns the first row in the list.
   */
  public SessionEntry findEntry(String ident) {
    for (int i = 0; i < size(); i++) {
      SessionEntry entry = (SessionEntry)elementAt(i);
      if (entry.getIdent().equals(ident))
        return(entry);
    }
    return null;
  }
} /* SessionTable */
