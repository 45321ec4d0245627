/*
 * Holds a list that accepts only SystemVersionEntry rows. A rejected entry is not traced, and the
 * list has no lookup method.
 */
package shiva.nm.clientstats;

import shiva.nm.core.StatsList;
import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;

public class SystemVersionTable extends StatsList {

  public SystemVersionTable(Statsable container) {
    super(container);
  }

  public boolean isValid(StatsObject entry) {
    if (entry instanceof SystemVersionEntry)
      return true;
    else
      return false;
  }
} /* SystemVersionTable */
