/*
 * Configuration object with a single Enabled field, set to null at construction, whose knockout
 * hooks both do nothing.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;

/**
 * IP relay configuration profile
 *
 **/


public class IPEthRelay extends ConfigObject {


    public IPEthRelay(Configurable parent) {
	super (parent);
	initFields();
    }


    private void initFields() {
	set("Enabled", null);
    }


    protected void multiDeviceKnockout() {
	return;
    }


    protected void multiEntryKnockout() {
	return;
    }
}
