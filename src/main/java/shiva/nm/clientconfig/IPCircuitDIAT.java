/*
 * Configuration object for a DIAT entry that registers Name, IP DIAT, IP Address and Number as
 * null at construction and leaves both knockout hooks empty.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;

/**
 * DIAT entry
 *
 **/


public class IPCircuitDIAT extends ConfigObject {

    public IPCircuitDIAT(Configurable parent) {
        super(parent);
        initFields();
    }

    private void initFields() {
        set("Name", null);
        set("IP DIAT", null);
        set("IP Address", null);
        set("Number", null);
    }

    protected void multiDeviceKnockout() {
        return;
    }

    protected void multiEntryKnockout() {
        return;
    }

}
