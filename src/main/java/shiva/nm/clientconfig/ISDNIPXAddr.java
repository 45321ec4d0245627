/*
 * Config object that sets up nine IPX addressing fields, each null at first. They cover status,
 * node, network address, ticks, broadcast, NetBIOS, security and hold-down timer. Both knockouts
 * do nothing.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;

public class ISDNIPXAddr extends ConfigObject
{							   
		   
public ISDNIPXAddr(Configurable container)
{
super(container);
initFields();
}	

private void initFields()
{
set("Status",null);
set("Node",null);
set("Network Address",null);
set("IPX Enabled",null);
set("Ticks",null);
set("Enable Broadcast",null);
set("Enable NetBIOS",null);
set("Enable Security",null);
set("Hold Down Timer",null);
}
protected void multiDeviceKnockout(){}
protected void multiEntryKnockout(){}
}
