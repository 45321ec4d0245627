/*
 * Configures an ISDN test action through public wizard, interrupt and test-type fields, plus an
 * ISDN number field registered on the object through ClientObject.set during construction.
 */
package shiva.nm.clientaction;

import shiva.nm.core.ActionObject;
import shiva.nm.core.Actionable;
import shiva.nm.core.ClientObject;
import shiva.nm.primitives.ConString;

/**
 * Perform the remote device ISDN test.
 */

public class ISDNTest extends ActionObject {

	public boolean wizard = false;
	/**
	 * Test types.
	 */
	public static final int	LOOPBACK = 1;
	public static final int	CALLING = 2;
	public static final int	LISTEN = 3;
	/**
	 * Defaults to LOOPBACK; setTestType stores any int without checking it against the three
	 * codes.
	 */
	public int testType = LOOPBACK;

	public boolean	interrupt = false;

	public ISDNTest(Actionable container) {
		super(container);
		// Registers the ISDN number field, so a later lookup by that name finds a value.
		initFields();
	}

	public void setInterrupt(boolean val) {
		interrupt = val;
	}

	public void setWizard(boolean value) {
		wizard = value;
	}

	public void setTestType(int value) {
		testType = value;
	}

	private void initFields() {
		((ClientObject) this).set("ISDN number", new ConString(null, 0, 5, ""));
	}

}
