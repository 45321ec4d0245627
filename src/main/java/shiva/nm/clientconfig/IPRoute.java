/*
 * Routing table entry with seven fields, from Remote Network through Number, all null at
 * construction, plus a public command code that holds ADD, DELETE or SHOW and starts as ADD.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;

/**
 * Routing Table entry
 *
 **/




public class IPRoute extends ConfigObject{

    public static final int ADD      = 1;
    public static final int DELETE   = 2;
    public static final int SHOW     = 3;

    public int command = ADD;

    public IPRoute(Configurable parent){
	super(parent);
	initFields();
    } // end constructor


    /**
     * Ignores values outside 1 to 3 and keeps the previous command, so 0 or 4 change nothing.
     */
    public void setCommand(int val) {
	if((val > SHOW) || (val < ADD))
	    return;
	command = val;
    } // endmethod

    private void initFields(){
	set("Remote Network", null);
	set("Subnet Mask", null);
	set("Next Hop", null);
	set("Interface", null);
	set("Next Hop Circuit", null);
	set("RIP Metric", null);
	set("Number", null);
    } // end method


    protected void multiDeviceKnockout() {
        return;
    }


    protected void multiEntryKnockout() {
	return;
    }

} // end class
