package shiva.nm.deviceconfig.lras;

import shiva.nm.clientconfig.Accelerators;
import shiva.nm.core.CFDeviceObject;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.Configurable;
import shiva.nm.core.ErrorList;
import shiva.nm.device.Device;
import shiva.nm.primitives.Bool;

/**
 *	Class LRASAccelerators.
 */
public class LRASAccelerators extends CFDeviceObject implements Configurable {
    /**
     * Constructor.
     */
    public LRASAccelerators(Device container) {
        super(container);
        setClientObject(accelerators);
        setDefault();
    }

    /**
     * Field initializers run after super() returns but before the constructor body. So
     * accelerators is already set when setClientObject and setDefault run.
     */
    protected Accelerators accelerators = new Accelerators(this);

    /**
     * void setDefault - resets to the default variables.
     */
    public void setDefault() {
        accelerators.set("PowerBurstEnabled", new Bool(null), true);

    }

    /**
     * boolean readFile reads data into the Accelerators section.
     */
    public boolean readFile(ConfigFile cf) {
        if (!readSection(cf, "Accelerators"))
            return false;
        return true;
    }

    /**
     * boolean writeFile writes out the data in the Accelerators section.
     */
    public boolean writeFile(ConfigFile cf) {
        if (!writeSection(cf, "Accelerators"))
            return false;
        return true;
    }

    /**
     * Return a copy of this object.
     */
    public Object copy() {
        LRASAccelerators newObj = new LRASAccelerators(device);
        // The constructor above already built a default Accelerators. It is replaced by a clone
        // owned by newObj, and the client object is re-pointed to it.
        newObj.accelerators = (Accelerators) accelerators.clone(newObj);
        newObj.setClientObject(newObj.accelerators);
        return newObj.accelerators;
    }

    /**
     * ErrorList whatsWrong
     */
    public ErrorList whatsWrong() {
        // Nothing is checked yet. A null return is the convention for "no errors", so this always
        // returns null.
        ErrorList errorList = new ErrorList();
        return errorList.size() == 0 ? null : errorList;
    }
}
