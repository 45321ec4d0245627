/*
 * Formats a version held by SystemVersion as text. toInt turns each character of the stored string
 * into its int code. toString joins those codes into a dotted version, adding an optional letter
 * and a trailing number.
 */
package shiva.nm.primitives.lras;

import shiva.nm.primitives.SystemVersion;

import java.util.Arrays;

public class LRASSystemVersionString extends SystemVersion {

  // Constructor
  public LRASSystemVersionString(String initVal) {
    super(initVal);
  }

  public String toString() {
    int value[] = toInt();
    // 10.1
    String Retval = "";
    
    if(value==null) {
      return "";
    }
    // Pads a short array with zeros to five slots so indexes 0 to 4 can always be read; for
    // example, codes {10, 1, 2, 0x60, 3} give "10.1.2b3".
    if (value.length < 5) {
      value = Arrays.copyOf(value, 5);
    }
    
    // 10
    Retval+=value[0];

    // 10.1
    Retval+=".";
    Retval+=value[1];     
    // 10.1.2
    if (value[2]!=0) {
      Retval+=".";
      Retval+=value[2];     
    }
    // 10.1.2b
    switch (value[3]) {
    case 0x20: Retval+=("d"); break; 
    case 0x10: Retval+=("i"); break; 
    case 0x40: Retval+=("a"); break; 
    case 0x60: Retval+=("b"); break; 
    case 0x70: Retval+=("f"); break; 
    case 0x90: Retval+=("p"); break; 
    }

    // 10.1.2b3
    if(value[3]!=0x80) {
      Retval+=value[4];   
    }
    return(Retval);
  }

  public int[] toInt() {
  
    String s = super.toString();
    int length = s.length();

    int Retval[] = new int[length];

    // Empty text yields null, which toString turns into "".
    if (length<1) return null;

    // At least one number
    for (int i=0; i < length; i++) {
      Retval[i] = s.charAt(i);
    }

    return Retval;
  }

}
