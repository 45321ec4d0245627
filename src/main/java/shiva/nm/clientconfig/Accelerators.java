/*
 * Config object with no fields of its own; both knockout hooks are overridden to do nothing.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;

public class Accelerators extends ConfigObject {

	public Accelerators(Configurable container)  {
		super(container);
	}

	protected void multiDeviceKnockout() {
	}

	protected void multiEntryKnockout() {
	}
}
