/*
 * Text value with only a no-argument constructor, which passes null, 0, 256 and a single-modem
 * placeholder to ConString.
 */
package shiva.nm.primitives.lras;

import shiva.nm.primitives.ConString;

public class PortModemNames extends ConString {

  /*************************************************
   *                                               *
   * Methods                                       *
   *                                               *
   *************************************************/
  /*
   * Constructors
   */
  public PortModemNames() {
    super(null, 0, 256, "<No Modem Selected>");
  }
}
