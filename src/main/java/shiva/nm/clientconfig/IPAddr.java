/*
 * Configuration object for an IP address that sets up no fields at construction and whose knockout
 * hooks both do nothing.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;

/**
 * IP Address configuration profile
 *
 **/


public class IPAddr extends ConfigObject {

    public IPAddr(Configurable parent) {
        super(parent);
    }

    protected void multiDeviceKnockout() {
        return;
    }

    protected void multiEntryKnockout() {
        return;
    }

}
