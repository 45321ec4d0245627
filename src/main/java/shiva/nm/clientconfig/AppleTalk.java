/*
 * Config object with empty knockout hooks and a static AppleTalk support check.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.device.Device;

public class AppleTalk extends ConfigObject {

    public AppleTalk(Configurable container) {
	super(container);
    }

    protected void multiDeviceKnockout() {
	}	
    
    protected void multiEntryKnockout() {
	}
    
    /**
     * Returns false for every device passed in.
     */
    public static boolean deviceSupportsAppleTalk(Device device) {
	boolean result = false;
	return result;
    }
}
