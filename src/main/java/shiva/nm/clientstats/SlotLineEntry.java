/*
 * A stats row identified by the string forms of its slSlot and slLine fields joined by a dot.
 */
package shiva.nm.clientstats;

import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;

public class SlotLineEntry extends StatsObject {

  public SlotLineEntry(Statsable container) {
    super(container);
  }

  public String getIdent() {
    return(get("slSlot") + "." + get("slLine"));
  }
} /* SlotLineEntry */
