/*
 * Integer given to ConInt with bounds 0 and 32, printed as "*" when it is zero.
 */
package shiva.nm.primitives.lras;

import shiva.nm.primitives.ConInt;

public class PhoneGroupNumber extends ConInt {

  /*************************************************
   *                                               *
   * Methods                                       *
   *                                               *
   *************************************************/
  /*
   * Constructor
   */
  public PhoneGroupNumber(String initValue) {
    super(initValue, 0, 32);
  }

  public String toString() {
    // Zero prints as "*"; any other value, such as 5, prints the way ConInt prints it.
    if (getValue()==0) {
	  return("*");
	}
	else {
	  return(super.toString());
	}
  }
  
}
