/*
 * Holds a duration bounded by 5 and 60; toString shows a value of 0 as an asterisk.
 */
package shiva.nm.primitives.ap;

import shiva.nm.primitives.ConInt;

public class APOpenDuration extends ConInt {

	public APOpenDuration(String value) {
		super(value, 5, 60);
	}

	public String toString() {
		if (getValue() == 0)
			return "*";
		else
			return super.toString();
	}

}
