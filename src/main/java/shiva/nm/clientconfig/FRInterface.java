/*
 * Configuration object for a frame relay interface whose constructor registers twelve named
 * fields, all starting as null.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;

/**
 * Frame Relay Interface configuration profile
 *
 **/
public class FRInterface extends ConfigObject {

    public FRInterface(Configurable parent) {
        super(parent);
        initFields();
    }

    private void initFields() {
        set("Number", null);
        set("Enabled", null);
        set("WANInterface", null);
        set("*wanInterface", null);
        set("LMIProtocol", null);
        set("Conformance", null);
        set("LMIStyle", null);
        set("N391", null);
        set("N392", null);
        set("N393", null);
        set("T391", null);
        set("T392", null);
    }

    /**
     * Leaves every field in place.
     */
    protected void multiDeviceKnockout() {
        return;
    }

    /**
     * Clears only WANInterface and Number and keeps every other setting.
     */
    protected void multiEntryKnockout() {
        set("WANInterface", null);
        set("Number", null);
    }

}
