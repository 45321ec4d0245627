/*
 * Config object with no fields of its own; both knockout hooks are overridden to do nothing.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;

public class DigPathServer extends ConfigObject {

	public DigPathServer(Configurable container)  {
	super(container);
	}
	

	protected void multiDeviceKnockout() {
	}	

	protected void multiEntryKnockout() {
	}
}
