/*
 * Integer given bounds 0 to 8 through ConInt, printed as "*" when its value is 0.
 */
package shiva.nm.primitives.ap;

import shiva.nm.primitives.ConInt;

public class APATZoneNumber extends ConInt {

	//Constructor
		public APATZoneNumber(String number) {
		super(number,0,8);
	}
	public String toString() {
		if(getValue() == 0)
			return "*";
		else
			return super.toString();
	}
}
