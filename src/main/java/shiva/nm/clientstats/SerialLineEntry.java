/*
 * A stats row keyed by its serialLineIndex field; getIdent returns that field's string form.
 */
package shiva.nm.clientstats;

import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;

public class SerialLineEntry extends StatsObject {

  public SerialLineEntry(Statsable container) {
    super(container);
  }

  public String getIdent() {
    return get("serialLineIndex").toString();
  }
} /* SerialLineEntry */
