package shiva.nm.clientstats;

import shiva.nm.core.StatsObject;
import shiva.nm.core.Statsable;

/** A class for keeping state information.
 */
public class DeviceInfo extends StatsObject {

	/** Read already flag. */
	private boolean read = false;

	/** Creates a new stats object and associates it with
	 *  the specified statsable.
	 */
	public DeviceInfo (Statsable device) {
		super(device);
	}

	/** Sets read already flag.
	 */
	public void setReadFlag (boolean value) {
		// Only stored here; nothing in this class sets or clears the flag on a read.
		read = value;
	}
	/** Gets read already flag.
	 */
	public boolean getReadFlag () {
		return read;
	}

	/** Returns the name of the DeviceInfo component.
	 */
	public String getIdent () {
		// Constant ident, so every DeviceInfo object reports the same name.
		return "DeviceInfo";
	}
}
