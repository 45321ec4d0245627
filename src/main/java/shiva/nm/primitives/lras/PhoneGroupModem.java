/*
 * Text value passed to ConString with 0, 256 and a no-modems placeholder.
 */
package shiva.nm.primitives.lras;

import shiva.nm.primitives.ConString;

public class PhoneGroupModem extends ConString 
{
  public PhoneGroupModem(String initVal) {
    super(initVal, 0, 256, "<No Modems Selected>");
  }
}
