/*
 * Holds the System section settings: a name with limits 1 and 47 that defaults to empty, a
 * virtual-connections flag, and a maximum connection count of 1..255 that defaults to 8. readFile
 * and writeFile map these to the System section.
 */
package shiva.nm.deviceconfig.lras;

import shiva.nm.clientconfig.SystemConf;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.Bool;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConString;

public class LRASSystemConf extends CFDeviceObject implements Configurable {

    public LRASSystemConf(Device container) {
	// The system field initializer runs right after super(container), so system already exists
	// when setClientObject(system) runs.
	super(container);
	setClientObject(system);
	setDefault();
    }

    protected SystemConf system = new SystemConf(this) ;

    public void setDefault() {
    	system.set("Name", new ConString(null, 1, 47, ""), true);
	system.set("VirtualConnections", new Bool(null), true);
	system.set("MaxConnections", new ConInt(null, 1, 255, 8), true);
    }

    public boolean readFile(ConfigFile cf) {
        return readSection(cf, "System");
    }

    public boolean writeFile(ConfigFile cf) {
        return writeSection(cf, "System");
    }

    public Object copy() {
	// The new instance starts with defaults. Its system is then replaced by a clone bound to it
	// and registered again as its client object.
	LRASSystemConf newSC = new LRASSystemConf((Device) device);
	newSC.system = (SystemConf)system.clone(newSC);
	newSC.setClientObject(newSC.system);
	return newSC.system;
    }

    public ErrorList whatsWrong() {
	// Nothing is added to the list, so this always returns null.
	ErrorList errorList = new ErrorList();
	if (errorList.size() == 0)
	    return null;
	return errorList;
    }

}
