/*
 * Wraps an Accounting client object for a multi device and pairs its "Accounting" configuration
 * section with a client security list stored under "RADIUSAcctServer". Reading and writing handle
 * the section first, then delegate to that list, stopping at the first failure. Copying builds a
 * new instance through the protected constructor.
 */
package shiva.nm.deviceconfig.multi;

import shiva.nm.clientconfig.Accounting;
import shiva.nm.clientconfig.ClientSecurityList;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.Configurable;
import shiva.nm.device.MultiDevice;

/**
 * The accounting multi object.
 */
public class MultiAccounting extends MultiConfigObjects implements
		Configurable {

	/**
	 * Name of accounting section within configuration file.
	 */
	protected static final String SECTION_NAME = "Accounting";

	/*
	 * The accounting object.
	 */
	private Accounting _accounting;

	public MultiAccounting(MultiDevice container) {
		super(container);
		this._accounting = new Accounting(this);
		setClientObject(this._accounting);
		// The Accounting must already be the client object, so later lookups of this key find the
		// attached security list.
		_accounting.set("RADIUSAcctServer",
				(new MultiClientSecurityList(container)).getClientObject());
	}

	protected MultiAccounting(MultiDevice container, MultiAccounting other) {
		super(container, other);
		// Takes whatever client object the superclass constructor set up, cast to Accounting.
		this._accounting = (Accounting) getClientObject();
	}

	public boolean readFile(ConfigFile cf) {
		if (!readSection(cf, SECTION_NAME)) {
			return false;
		}

		ClientSecurityList msl = (ClientSecurityList) _accounting
				.get("RADIUSAcctServer");
		if (!msl.readFile(cf)) {
			return false;
		}
		return true;
	}

	public boolean writeFile(ConfigFile cf) {
		if (cf == null) {
			// A null file sends the write to the device instead.
			return writeDevice();
		}
		if (!writeSection(cf, SECTION_NAME)) {
			return false;
		}

		ClientSecurityList msl = (ClientSecurityList) _accounting
				.get("RADIUSAcctServer");
		if (!msl.writeFile(cf)) {
			return false;
		}
		return true;
	}

	public Object copy() {
		MultiAccounting cpy = new MultiAccounting(container, this);
		// Callers receive the client object, not the MultiAccounting wrapper.
		return ((MultiAccounting) cpy).getClientObject();
	}

}
