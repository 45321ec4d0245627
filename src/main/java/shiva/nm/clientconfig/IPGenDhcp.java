/*
 * Configuration object holding domain name, primary and secondary DNS, and primary and secondary
 * WINS fields, all null at construction, with both knockout hooks doing nothing.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;

/**                   
 * IP Global DNS setup configuration profile
 *
 **/                    


public class IPGenDhcp extends ConfigObject {


    public IPGenDhcp(Configurable parent) {
	super (parent);
	initFields();
    }

    
    private void initFields() {
	set("Domain Name", null);
	set("Primary DNS", null);
	set("Secondary DNS", null);
	set("Primary WINS", null);
	set("Secondary WINS", null);
    }

    
    protected void multiDeviceKnockout() {
      return;
    }

    
    protected void multiEntryKnockout() {
      return;
    }

}
