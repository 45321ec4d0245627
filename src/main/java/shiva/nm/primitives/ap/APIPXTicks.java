/*
 * Integer given bounds 1 to 65535 through ConInt, printed as "*" when its value is 0.
 */
package shiva.nm.primitives.ap;

import shiva.nm.primitives.ConInt;

public class APIPXTicks extends ConInt
{
	public APIPXTicks(String number) {
		super(number,1,65535);
	}
	public String toString() {
		if(getValue() == 0)
			return "*";
		else
			return super.toString();
	}
}
