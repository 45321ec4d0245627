/*
 * Text value passed to ConString with 0, 64 and an empty string.
 */
package shiva.nm.primitives.lras;

import shiva.nm.primitives.ConString;

public class PhoneGroupAnswer extends ConString 
{
  public PhoneGroupAnswer(String initVal) {
    super(initVal, 0, 64, "");
  }
}
