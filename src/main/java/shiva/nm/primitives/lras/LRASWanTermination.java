/*
 * Passes ConDiscretInt the equal-ended pairs 75–75 and 120–120, with 75 as the starting value.
 */
package shiva.nm.primitives.lras;

import shiva.nm.primitives.ConDiscretInt;

public class LRASWanTermination extends ConDiscretInt {

  private static int bitRanges[] = {75, 75, 120, 120};

  /*
   * Constructor
   */
  public LRASWanTermination() {
    super("75", bitRanges, 75);
  }


}
