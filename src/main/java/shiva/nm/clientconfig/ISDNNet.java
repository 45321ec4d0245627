/*
 * Config object that sets up twelve ISDN line fields, each null at first. They cover connection
 * type, permanent channel, TEI, B channel count, numbering plan, MSN and call offering. Both
 * knockouts do nothing.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;

public class ISDNNet extends ConfigObject
{	
public ISDNNet(Configurable container)
{
super(container);
initFields();
}

private void initFields()
{
set("Connection Type",null);
set("Permanent Type",null);
set("Permanent B Channel",null);
set("TEI Number",null);
set("Number B Channels",null);
set("Point Number Plan",null);
set("MSN",null);
set("Self ID",null);
set("Gen HL",null);
set("Check HL",null);
set("Use Key Pad",null);
set("Additional Call Offering",null);
}
protected void multiDeviceKnockout(){}
protected void multiEntryKnockout(){}
}
