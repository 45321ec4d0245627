/*
 * Writes a device's configuration out to a local file and records the outcome in the client-facing
 * action object's Success flag. The no-argument apply takes the file name from the host field of
 * the device's address information, so for this device kind the host string serves as the path.
 */
package shiva.nm.deviceaction.file;

import java.io.IOException;

import shiva.nm.clientaction.ApplyChanges;
import shiva.nm.core.Actionable;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.DeviceObject;
import shiva.nm.device.AddressInfo;
import shiva.nm.device.Device;
import shiva.nm.primitives.Bool;
import shiva.nm.utilities.Trace;

public class FileApplyChanges extends DeviceObject implements Actionable {
    private Device device;
    private ApplyChanges applyChanges;

    public FileApplyChanges (Device container) {
	device = container;
	applyChanges = new ApplyChanges(this);
	applyChanges.set("Success", new Bool(false));
	setClientObject(applyChanges);
    }
    
    private void setSuccessFlag (boolean success) {
	((Bool)applyChanges.get("Success")).setValue(success);
    }

    /**
     * Delegates to apply(String) with the host value as the file name.
     */
    public boolean apply () {
	AddressInfo addressInfo = (AddressInfo)device.get("AddressInfo");
	String fName = addressInfo.getHost();
	return apply(fName);
    }

    public boolean apply (String fName) {
	// Success is cleared first, so a failed write leaves it false rather than showing the result
	// of an earlier call.
	setSuccessFlag(false);

	ConfigFile cf = (ConfigFile)device.get("ConfigFile");
	
	try {
	    cf.writeFile(fName);
	} catch (IOException e) {
	    Trace.error(this, "File exception.");
	    return false;
	}
	
	setSuccessFlag(true);
	return true;
    }
}
