/*
 * Binds the RipInput and RipOutput values of the "LanToLan:IP" section to an LtoLIP client object;
 * both default to fresh LRASRIPTypes values.
 */
package shiva.nm.deviceconfig.lras.v4p5p7;

import shiva.nm.clientconfig.LtoLIP;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.lras.LRASRIPTypes;

public class LRASLtoLIPv4p5p7 extends CFDeviceObject implements Configurable {

    public LRASLtoLIPv4p5p7(Device container) {
	super(container);
	// ltoLIP is set by its field initializer, which runs after super() and before this line.
	setClientObject(ltoLIP);
	setDefault();
    }

    private LtoLIP ltoLIP = new LtoLIP(this);

    public void setDefault() {
	ltoLIP.set("RipInput", new LRASRIPTypes(null));
	ltoLIP.set("RipOutput", new LRASRIPTypes(null));
    }

    /**
     * Only these two keys are read from and written to the section.
     */
    static String[] entries = {"RipInput", "RipOutput"};

    public boolean readFile(ConfigFile cf) {
	if (!readSection(cf, "LanToLan:IP", entries))
	    return false;
	
	return true;
    }

    public boolean writeFile(ConfigFile cf) {
	writeSection(cf, "LanToLan:IP", entries);
	return true;
    }

    public Object copy() {
	LRASLtoLIPv4p5p7 newLtoLIP = new LRASLtoLIPv4p5p7(device);
        // The clone replaces the defaults the constructor just set, and the cloned client object
        // is returned.
        newLtoLIP.ltoLIP = (LtoLIP)ltoLIP.clone(newLtoLIP);
	newLtoLIP.setClientObject(newLtoLIP.ltoLIP);
	return newLtoLIP.ltoLIP;
    }

    public ErrorList whatsWrong() {
        return null;
    }
}
