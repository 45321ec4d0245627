/*
 * Holds a list of SessionLineEntry rows. isValid accepts only that type and writes a trace error
 * for others, and findEntry returns the first row whose ident equals the argument.
 */
package shiva.nm.clientstats;

import shiva.nm.core.StatsList;
import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;
import shiva.nm.utilities.Trace;

public class SessionLineTable extends StatsList {

  public SessionLineTable(Statsable container) {
    super(container);
  }

  public boolean isValid(StatsObject entry) {
    if (entry instanceof SessionLineEntry)
      return true;
    else {
      Trace.error(this.getClass().getName() + "- invalid stats object");
      return false;
    }
  }

  /**
   * Every SessionLineEntry reports the same ident, so a match always returns the first row in the
   * list.
   */
  public SessionLineEntry findEntry(String ident) {
    for (int i = 0; i < size(); i++) {
      SessionLineEntry entry = (SessionLineEntry)elementAt(i);
      if (entry.getIdent().equals(ident))
        return(entry);
    }
    return null;
  }
} /* SessionLineTable */
