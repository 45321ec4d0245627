/*
 * WAN interface subtype whose field setup and knockout hooks only delegate to WANInterface, so it
 * behaves like its parent.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.Configurable;

public class BRILine extends WANInterface {

	public BRILine(Configurable container)  {
		super(container);
	}


	protected void initFields() {
		super.initFields();
	}

	protected void multiDeviceKnockout() {
		super.multiDeviceKnockout();
	}

	protected void multiEntryKnockout() {
		super.multiEntryKnockout();
	}

}
