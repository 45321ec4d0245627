/*
 * Config object that ties a named circuit to an IP address and holds its IP settings. It also
 * keeps a command code, from ADD to SHOW, that starts as ADD.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;

public class ISDNIPCircuitAssoc extends ConfigObject
{
public static final int ADD=1;
public static final int DELETE=2;
public static final int CHANGE=3;
public static final int SHOW=4;
public int command=ADD;
		   
public ISDNIPCircuitAssoc(Configurable container)
{
		super(container);
		initFields();
}	

/**
 * Only values 1 to 4 are taken. For example, setCommand(0) or setCommand(5) leaves the current
 * command unchanged.
 */
public void setCommand(int val)
{
if(val<=SHOW && val>=ADD)
command=val;
}
/**
 * ISDNIPCircuitAssocList reads Name, IP Address and Number from these fields when it searches.
 */
private void initFields()
{
set("Name",null);
set("IP Address",null);
set("New IP Address",null);
set("IP Enabled",null);
set("IP RIP Mode",null);
set("IP RIP Version",null);
set("Number",null);
}	
protected void multiDeviceKnockout(){}
protected void multiEntryKnockout(){}
}
