/*
 * Pushes a device's edited configuration to the unit over SFTP, as user root with the password
 * from its address information. The action's flags choose one of four payloads, checked in order:
 * only the changes after deleting removed sections remotely, the whole file for merging, the whole
 * file with or without its User sections, or a file holding only the User sections. Removal
 * results and the final upload are combined into one success value that is stored in the Success
 * flag.
 */
package shiva.nm.deviceaction.lras;

import java.util.Enumeration;
import java.util.Vector;

import shiva.nm.clientaction.ApplyChanges;
import shiva.nm.core.Actionable;
import shiva.nm.core.ConfigFile;
import shiva.nm.core.ConfigSection;
import shiva.nm.core.DeviceObject;
import shiva.nm.core.SFTP;
import shiva.nm.device.AddressInfo;
import shiva.nm.device.Device;
import shiva.nm.primitives.Bool;

public class LRASApplyChanges extends DeviceObject implements Actionable {
    private Device device;
    private ApplyChanges applyChanges;

    public LRASApplyChanges (Device container) {
	device = container;
	applyChanges = new ApplyChanges(this);
	applyChanges.set("Success", new Bool(false));
	setClientObject(applyChanges);
    }
    
    private void setSuccessFlag (boolean success) {
	((Bool)applyChanges.get("Success")).setValue(success);
    }

    public boolean apply () {
	setSuccessFlag(false);
		
	ConfigFile c = (ConfigFile)device.get("ConfigFile");
	SFTP sftp = new SFTP();
	AddressInfo ai = (AddressInfo)device.get("AddressInfo");
	
	// A failed connection returns before any remote change, leaving Success false.
	if (!sftp.connect(ai.getHost(), "root", ai.getPassword())) {
	    return false;
	}
	
	boolean success = true;
	byte[] data = null;

	if (applyChanges.getSendChangesOnly()) {
	
	    // Sections removed locally are deleted on the device first; the changes payload holds only
	    // what remains to be written.
	    success = sftp.killSections(c.getRemovedSectionsNames());
	    data = c.getChangesAsByte();

	} else if (applyChanges.getMergeFiles()) {

	    data = c.getFileAsByte();

	} else if (applyChanges.getSendConfigFile()) {
	
	    success &= sftp.killFile(((SFTP.CONFIG_FILE)));
	    // Works on a copy rebuilt from the file's bytes, so removing User sections does not alter
	    // the device's own ConfigFile.
	    if (!applyChanges.getSendUserList()) {
		// send the configuration without its user sections
		ConfigFile cf = new ConfigFile(c.getFileAsByte());
		
		Vector v = cf.getSomeSections("User");
		Enumeration e = v.elements();
		while (e.hasMoreElements()) {
			
		    String
			configSection = (String)e.nextElement();
		    if (configSection != null) {
			cf.removeSection(configSection);
		    }
		}
		data = cf.getFileAsByte();

	    } else {
		data = c.getFileAsByte();
	    }
	    
	} else if (applyChanges.getSendUserList()) {
	    // Removes the remote user list and builds a new file containing only the User sections of
	    // the current configuration; the result is uploaded under CONFIG_FILE below, like every
	    // other branch.
	    success &= sftp.killFile(((SFTP.USER_LIST)));
	    ConfigFile cf = new ConfigFile();

	    Vector v = c.getSomeSections("User");
	    Enumeration e = v.elements();
	    while (e.hasMoreElements()) {
		String configSectionName = (String)e.nextElement();
		if (configSectionName != null) {
		    cf.addSection(c.getExistingSection(configSectionName));
		}
	    }
	    data = cf.getFileAsByte();

	}

	// Nothing is uploaded when no flag is set or the payload is empty; success then reflects only
	// the earlier removals, and stays true if none ran.
	if (data != null && data.length>0) {
	    success &= sftp.saveData(((SFTP.CONFIG_FILE)), data, data.length);
	}
	sftp.close();

	setSuccessFlag(success);
	return success;
    }
}
