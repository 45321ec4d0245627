/*
 * Config object that ties a named circuit to an IPX node and holds its IPX settings. It also keeps
 * a command code, from ADD to SHOW, that starts as ADD.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigObject;
import shiva.nm.core.Configurable;

public class ISDNIPXCircuitAssoc extends ConfigObject
{
public static final int ADD=1;
public static final int DELETE=2;
public static final int CHANGE=3;
public static final int SHOW=4;
public int command=ADD;	

public ISDNIPXCircuitAssoc(Configurable container)
{
super(container);
initFields();
}

/**
 * Values outside 1 to 4 are ignored. For example, setCommand(7) keeps whatever command was set
 * before.
 */
public void setCommand(int val)
{
if(val<=SHOW && val>=ADD)
command=val;
}
/**
 * ISDNIPXCircuitAssocList searches on the Name, IPX Node and Number fields set up here.
 */
private void initFields()
{
set("Name",null);
set("IPX Node",null);
set("New IPX Node",null);
set("IPX Enabled",null);
set("IPX RIP Mode",null);
set("IPX SAP Type",null);
set("Number",null);
}
protected void multiDeviceKnockout(){}
protected void multiEntryKnockout(){}
}
