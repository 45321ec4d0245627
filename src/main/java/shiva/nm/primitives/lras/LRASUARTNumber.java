/*
 * Holds an integer passed to ConInt with bounds 0 and 2, and prints 0 as "*" while other values
 * print through ConInt.
 */
package shiva.nm.primitives.lras;

import shiva.nm.primitives.ConInt;

public class LRASUARTNumber extends ConInt 
{

  /**************************************************************
   * Methods
   **************************************************************/
	
  /*
   * Constructor
   */
  public LRASUARTNumber(String initValue) {
    super(initValue, 0, 2);
  }

  public String toString() {
    if (getValue() == 0) {
	  return("*");
	}
	else {
	  return(super.toString());
    }
  }
}
