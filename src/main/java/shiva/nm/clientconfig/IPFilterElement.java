/*
 * Configuration object for one IP filter rule that registers thirteen fields, from Permission
 * through Logging, as null at construction. Both knockout hooks leave the fields untouched.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;

/**
 * IP Filter entry
 *
 **/


public class IPFilterElement extends ConfigObject {

    public IPFilterElement(Configurable parent) {
        super(parent);
        initFields();
    }

    private void initFields() {
        set("Permission", null);
        set("AddressIdent", null);
        set("AddressType", null);
        set("Host", null);
        set("IPAddress", null);
        set("NetMask", null);
        set("Extra", null);
        set("AddressCompare", null);
        set("Protocol", null);
        set("PortCompare", null);
        set("PortNumber", null);
        set("Interface", null);
        set("Logging", null);
    }

    protected void multiDeviceKnockout() {
        return;
    }

    protected void multiEntryKnockout() {
        return;
    }

}
