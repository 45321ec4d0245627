/*
 * Configuration object for RIP settings that registers eight fields, from IP Address through RIP
 * Version, as null at construction. It also keeps a public interfce code that starts as ETH. Both
 * knockout hooks leave the fields alone.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;

/**
 * IP RIP configuration profile
 *
 **/




public class IPRIP extends ConfigObject{

    /**
     * Values for interfce; no code here changes it from ETH.
     */
    public final static int ISDN = 1;
    public final static int ETH = 2;

    public int interfce = ETH;

    public IPRIP(Configurable parent){
	super(parent);
	initFields();
    } // end function

    private void initFields(){
	set("IP Address", null);
	set("RIP Enabled", null);
	set("Interface Cost", null);
	set("Retry Count", null);
	set("Retry Interval", null);
	set("Include Default Routes", null);
	set("Ignore RIP Updates", null);
	set("RIP Version", null);
    } // end function

  protected void multiDeviceKnockout() {
    return;
  }

  protected void multiEntryKnockout() {
    return;
  }
} // endclass
