/*
 * Keeps an ordered list of ISDNIPInterfaceListItem entries and looks them up. isValid refuses
 * other objects and writes an error trace. Entries can be found by Number, by IP address text or
 * by network. All lookups scan from the start and return the first match, or null when nothing
 * matches. getEntry goes by position.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConString;
import shiva.nm.primitives.IPAddress;
import shiva.nm.utilities.Trace;

public class ISDNIPInterfaceList extends ConfigList
{
public ISDNIPInterfaceList(ConfigListable container)
{
super(container);
}
protected boolean isValid(ConfigObject obj)
{
if(obj instanceof ISDNIPInterfaceListItem)
return true;
Trace.error(getClass().getName()+" - invalid ISDNIPInterfaceListItem object");
return false;
}
public ISDNIPInterfaceListItem findEntry(int number)
{
ISDNIPInterfaceListItem entry;
for(int i=0;i<size();i++)
{
entry=(ISDNIPInterfaceListItem)elementAt(i);
if(((ConInt)entry.get("Number")).getValue()==number)
return entry;
}
return null;
}
public ISDNIPInterfaceListItem findIPAddress(IPAddress ipaddress)
{
ISDNIPInterfaceListItem entry;
for(int i=0;i<size();i++)
{
entry=(ISDNIPInterfaceListItem)elementAt(i);
// The stored address and the key are compared as strings, using the value each one holds as a
// ConString.
if(((IPAddress)entry.get("IP Address")).getValue().equals(((ConString)ipaddress).getValue()))
return entry;
}
return null;
}
public ISDNIPInterfaceListItem getEntry(int val)
{
ISDNIPInterfaceListItem entry = (ISDNIPInterfaceListItem)elementAt(val);
return entry;
}
/**
 * The test compares getNetwork results, so two entries with different host addresses but the same
 * masked network count as a match. If param itself is in the list, it or an earlier entry on the
 * same network is returned.
 */
public ISDNIPInterfaceListItem findNetworkAddress(ISDNIPInterfaceListItem param)
{
ISDNIPInterfaceListItem entry;
long paramNet=param.getNetwork();
for(int i=0;i<size();i++)
{
entry=(ISDNIPInterfaceListItem)elementAt(i);
if(entry.getNetwork()==paramNet)
return entry;
}
return null;
}
public int findFreeHelper()
{
return -1;
}
}
