/*
 * A stats row whose ident is the constant text UsersEntry.
 */
package shiva.nm.clientstats;

import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;

public class UsersEntry extends StatsObject {

  public UsersEntry(Statsable container) {
    super(container);
  }

  public String getIdent() {
    return("UsersEntry");
  }
} /* UsersEntry */
