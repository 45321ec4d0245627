/*
 * Integer given bounds 0 to 40 through ConInt, printed as "*" when its value is 0.
 */
package shiva.nm.primitives.ap;

import shiva.nm.primitives.ConInt;

public class APCloseBW extends ConInt{
	
	//Constructor
	public APCloseBW(String number) {
		super(number,0,40);
	}
	public String toString() {
		if(getValue() == 0)
			return "*";
		else
			return super.toString();
	}
}
