/*
 * Holds a duration bounded by 0 and 3600, whose text form shows 0 as an asterisk.
 */
package shiva.nm.primitives.ap;

import shiva.nm.primitives.ConInt;

public class APMinDuration extends ConInt {

	public APMinDuration(String value) {
		super(value, 0, 3600);
	}

	public String toString() {
		if (getValue() == 0)
			return "*";
		else
			return super.toString();
	}

}
