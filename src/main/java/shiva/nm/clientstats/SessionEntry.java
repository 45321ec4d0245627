/*
 * A stats row whose ident is the constant text SessionEntry, so ident lookups cannot tell such
 * rows apart.
 */
package shiva.nm.clientstats;

import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;

public class SessionEntry extends StatsObject {

  public SessionEntry(Statsable container) {
    super(container);
  }

  public String getIdent() {
    return("SessionEntry");
  }
} /* SessionEntry */
