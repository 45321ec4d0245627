/*
 * Offers the two MTU choices, 576 and 1500, each labelled with its own number.
 */
package shiva.nm.primitives.ap;

import shiva.nm.primitives.LCaseConStringTable;

public class APISDNMTU extends LCaseConStringTable {

	public APISDNMTU() {
		add("576", "576");
		add("1500", "1500");
	}

	public APISDNMTU(String value) {
		this();
		select(value);
		setModified(false);
	}

}
