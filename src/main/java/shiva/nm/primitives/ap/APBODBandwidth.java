/*
 * Integer given bounds 1 to 100 through ConInt, printed as "*" when its value is 0.
 */
package shiva.nm.primitives.ap;

import shiva.nm.primitives.ConInt;

public class APBODBandwidth extends ConInt {

	//Constructor
	public APBODBandwidth(String number) {
		super(number,1,100);
	}
	public String toString() {
		if(getValue() == 0)
			return "*";
		else
			return super.toString();
	}
}
