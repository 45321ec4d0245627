/*
 * A stats row whose ident is the constant text SessionLineEntry, so ident lookups cannot tell such
 * rows apart.
 */
package shiva.nm.clientstats;

import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;

public class SessionLineEntry extends StatsObject {

  public SessionLineEntry(Statsable container) {
    super(container);
  }

  public String getIdent() {
    return("SessionLineEntry");
  }
} /* SessionLineEntry */
