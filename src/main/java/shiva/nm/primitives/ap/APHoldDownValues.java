/*
 * Integer given bounds 0 to 1440 through ConInt, printed as "*" when its value is 0.
 */
package shiva.nm.primitives.ap;

import shiva.nm.primitives.ConInt;

public class APHoldDownValues extends ConInt
{
	public APHoldDownValues(String number) {
		super(number,0,1440);
	}
	public String toString() {
		if(getValue() == 0)
			return "*";
		else
			return super.toString();
	}
}
