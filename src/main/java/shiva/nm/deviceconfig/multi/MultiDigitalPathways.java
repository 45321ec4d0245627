/*
 * Wraps a DigitalPathways client object for a multi-device container and hangs a fresh server list
 * under its "Server" key. Its copy method builds the new wrapper through the protected constructor
 * and returns that wrapper's client object, not the wrapper.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.DigitalPathways;
import shiva.nm.core.Configurable;
import shiva.nm.device.MultiDevice;

public class MultiDigitalPathways extends MultiConfigObjects implements Configurable {
	public MultiDigitalPathways (MultiDevice _container) {
		super (_container);
		digitalPathways = new DigitalPathways (this);
		setClientObject (digitalPathways);

		MultiDigPathServerList servers = new MultiDigPathServerList (_container);
		digitalPathways.set ("Server",
			servers.getClientObject ());
	}
	protected MultiDigitalPathways (MultiDevice _container, MultiDigitalPathways prev) {
		super (_container, prev);
		// Takes the field from whatever the two-argument superclass constructor registered as the
		// client object. The cast throws ClassCastException if that object is not a
		// DigitalPathways.
		digitalPathways = (DigitalPathways) getClientObject ();
	}

	public Object copy () {
		MultiDigitalPathways newObj = new MultiDigitalPathways (container, this);
		return newObj.getClientObject ();
	}

	private DigitalPathways digitalPathways;
}
