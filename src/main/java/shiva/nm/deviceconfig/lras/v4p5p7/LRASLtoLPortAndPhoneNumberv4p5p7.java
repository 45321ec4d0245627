/*
 * Holds one LtoL port pool and phone number pair as an LtoLPortAndPhoneNumber client object, with
 * version-specific default values for both fields. Its readFile and writeFile do nothing and
 * return true, because the owning list reads and writes the PortPool and PhoneNumber lines itself.
 */
package shiva.nm.deviceconfig.lras.v4p5p7;

import shiva.nm.clientconfig.LtoLPortAndPhoneNumber;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.lras.v4p5p7.LRASLtoLPhoneNumberv4p5p7;
import shiva.nm.primitives.lras.v4p5p7.LRASLtoLPortPoolNamev4p5p7;

public class LRASLtoLPortAndPhoneNumberv4p5p7 extends CFDeviceObject implements Configurable {

    public LRASLtoLPortAndPhoneNumberv4p5p7(Device container) {
	super(container);
	// The field initializer has already run after super(), so the client object exists here.
	setClientObject(ltoLPortAndPhoneNumber);
	setDefault();
    }

    private LtoLPortAndPhoneNumber ltoLPortAndPhoneNumber = new LtoLPortAndPhoneNumber(this);

    public void setDefault() {
	ltoLPortAndPhoneNumber.set("PortPool", new LRASLtoLPortPoolNamev4p5p7(null));
	ltoLPortAndPhoneNumber.set("PhoneNumber", new LRASLtoLPhoneNumberv4p5p7(null));
    }

    public boolean readFile(ConfigFile cf) {

	return true;
    }

    public boolean writeFile(ConfigFile cf) {

	return true;
    }

    public Object copy() {
	LRASLtoLPortAndPhoneNumberv4p5p7 newPAndPN = new LRASLtoLPortAndPhoneNumberv4p5p7(device);
        // The clone replaces the defaults built by the constructor call just before, and it is
        // owned by the new instance.
        newPAndPN.ltoLPortAndPhoneNumber = (LtoLPortAndPhoneNumber)ltoLPortAndPhoneNumber.clone(newPAndPN);
	newPAndPN.setClientObject(newPAndPN.ltoLPortAndPhoneNumber);
	return newPAndPN.ltoLPortAndPhoneNumber;
    }

    public ErrorList whatsWrong() {
	return null;
    }
}
