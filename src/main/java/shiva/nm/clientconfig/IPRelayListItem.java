/*
 * Relay table entry with six fields, from IP Address through Number, all null at first, plus a
 * public command code that holds ADD, DELETE or SHOW and starts as ADD.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;

/**
 * IP Relay Table entry
 *
 **/




public class IPRelayListItem extends ConfigObject{

    public static final int ADD      = 1;
    public static final int DELETE   = 2;
    public static final int SHOW     = 3;

    public int command = ADD;

    public IPRelayListItem(Configurable parent){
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
	set("IP Address", null);
	set("New IP Address", null);
	set("UDP", null);
	set("NetBIOS", null);
	set("BOOTP", null);
	set("Number", null);
    } // end method


    protected void multiDeviceKnockout() {
        return;
    }


    protected void multiEntryKnockout() {
	return;
    }

} // end class
