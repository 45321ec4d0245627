/*
 * Holds an ordered list of IPRoute entries and finds them by field. isValid refuses any other
 * config object and writes an error trace. findRoute and findEntry scan from the start and return
 * the first match, or null when nothing matches. getEntry goes by position instead.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConString;
import shiva.nm.utilities.Trace;

public class IPRouteList extends ConfigList
{
public IPRouteList(ConfigListable container)
{
super(container);
}
protected boolean isValid(ConfigObject obj)
{
if(obj instanceof IPRoute)
return true;
Trace.error(getClass().getName()+"- invalid config object");
return false;
}
public IPRoute findRoute(String name)
{
IPRoute entry;
for(int i=0;i<size();i++)
{
entry=(IPRoute)elementAt(i);
if(((ConString)entry.get("Remote Network")).getValue().equals(name))
return entry;
}
return null;
}
public IPRoute findEntry(int number)
{
IPRoute entry;
for(int i=0;i<size();i++)
{
entry=(IPRoute)elementAt(i);
if(((ConInt)entry.get("Number")).getValue()==number)
return entry;
}
return null;
}
public IPRoute getEntry(int number)
{
// Here number is a position in the list, not the Number field that findEntry compares, so
// getEntry(0) returns the first entry whatever its Number is.
IPRoute entry = (IPRoute)elementAt(number);
return entry;
}
public int findFreeHelper()
{
return -1;
}
}
