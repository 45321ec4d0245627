package shiva.nm.clientconfig;

import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;

public class DialInIPX extends ConfigObject {

	public DialInIPX(Configurable container)  {
	super(container);
	}

	/**
	 * Both knockout hooks are empty, and the constructor sets no fields.
	 */
	protected void multiDeviceKnockout() {
	}	

	protected void multiEntryKnockout() {
	}
}
