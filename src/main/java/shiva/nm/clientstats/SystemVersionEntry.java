/*
 * A stats row whose ident is the constant text SystemVersionEntry, whatever field values it holds.
 */
package shiva.nm.clientstats;

import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;

public class SystemVersionEntry extends StatsObject {

  public SystemVersionEntry(Statsable container) {
    super(container);
  }

  public String getIdent() {
    return("SystemVersionEntry");
  }
} /* SystemVersionEntry */
