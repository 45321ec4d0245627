/*
 * Config object for one IP interface: its address, subnet, RIP and broadcast settings, and a
 * Number. It keeps an ADD or DELETE command and can work out its network from the address and
 * mask. Its entry knockout clears IP Address.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;
import shiva.nm.primitives.IPAddress;
import shiva.nm.primitives.IPNetMask;

public class ISDNIPInterfaceListItem extends ConfigObject
{
public static final int ADD=1;
public static final int DELETE=2;
public int command=ADD;



public ISDNIPInterfaceListItem(Configurable container)
{
		   super(container);
		   initFields();
}	

/**
 * Only 1 (ADD) and 2 (DELETE) are accepted; any other value leaves the command as it was.
 */
public void setCommand(int val)
{
if(val>=ADD && val<=DELETE)
command=val;
}
private void initFields()
{
set("IP Address",null);
set("IP Subnet",null);
set("Forward Broadcast",null);
set("Hold Down Timer",null);
set("RIP Enabled",null);
set("Interface Cost",null);
set("Retry Count",null);
set("Retry Interval",null);
set("Include Default Routes",null);
set("Ignore RIP Updates",null);
set("RIP Version",null);
set("Number",null);
}		   
// network part: the IP address masked with the subnet mask
public long getNetwork()
{
long entryIP=IPAddress.inetaddr(((IPAddress)get("IP Address")).getValue());
long entryNet=IPAddress.inetaddr(((IPNetMask)get("IP Subnet")).getValue());
entryIP&=entryNet;
return entryIP;
}
protected void multiDeviceKnockout(){}
protected void multiEntryKnockout()
{ 
   set("IP Address",null);
}
}
