/*
 * A stats row whose ident is the constant text TimesEntry.
 */
package shiva.nm.clientstats;

import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;

public class TimesEntry extends StatsObject {

  public TimesEntry(Statsable container) {
    super(container);
  }

  public String getIdent() {
    return("TimesEntry");
  }
} /* TimesEntry */
