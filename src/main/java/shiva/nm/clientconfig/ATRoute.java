/*
 * Config entry with seven named route fields, all registered as null at construction, plus a
 * command code that setCommand keeps within ADD..SHOW.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;

public class ATRoute extends ConfigObject {

	public static final int ADD	= 1;
	public static final int DELETE  = 2;
	public static final int SHOW	= 3;
	
	public int command = ADD;			// default is "add"



	public ATRoute(Configurable container)  {
	super(container);
	initFields();
	}


	/**
	 * Values outside 1..3 are ignored and command keeps its previous value; for example,
	 * setCommand(0) leaves ADD.
	 */
	public void setCommand(int val) {
		if ((val > SHOW) || (val < ADD))
			return;
		command = val;
	}
		

	private void initFields() {
		set("Range Start", null);
		set("Range End", null);
		set("Zone Name", null);
		set("Interface", null);
		set("Circuit", null);
		set("Metric", null);
		set("Number", null);
	}



	protected void multiDeviceKnockout() {
	}

	protected void multiEntryKnockout() {
	}
}
