package shiva.nm.primitives.lras;

import shiva.nm.primitives.ConInt;

public class LRASWANINumber extends ConInt {

  /*************************************************
   *                                               *
   * Methods                                       *
   *                                               *
   *************************************************/


  /*
   * Constructor
   */
  public LRASWANINumber(String initValue) {
    // Min value is '1'.  '*' is used to indicate 'no value'
    super(initValue, 1, 65535);
  }

  /*
   * Override toString()
   */
  public String toString() {
    // The star comes from inStar, not the value, because the 1..65535 range leaves no number free
    // to mean 'no value'.
    if (inStar) {
      return("*");
    }
    else {
      return(super.toString());
    }  
  }

}
