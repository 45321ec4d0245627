/*
 * Keeps an ordered list of ISDNIPXCircuitAssoc entries and looks them up. isValid refuses other
 * objects and writes an error trace. Lookups by Name, IPX Node or Number scan from the start and
 * return the first entry whose field matches. When no entry matches they return null. getEntry
 * goes by position.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConString;
import shiva.nm.utilities.Trace;

public class ISDNIPXCircuitAssocList extends ConfigList
{
public ISDNIPXCircuitAssocList(ConfigListable container)
{
super(container);
}

protected boolean isValid(ConfigObject obj)
{
if(obj instanceof ISDNIPXCircuitAssoc)
return true;
Trace.error(getClass().getName()+"- invalid config object");
return false;
}
public ISDNIPXCircuitAssoc findCircuit(String name)
{
ISDNIPXCircuitAssoc entry;
for(int i=0;i<size();i++)
{			  
entry=(ISDNIPXCircuitAssoc)elementAt(i);
if(((ConString)entry.get("Name")).getValue().equals(name))
return entry;
}
return null;
}
/**
 * Even though the parameter is named as an address, the match is made against each entry's IPX
 * Node field, compared as exact text.
 */
public ISDNIPXCircuitAssoc findIPXAddress(String ipxAddress)
{
ISDNIPXCircuitAssoc entry;
for(int i=0;i<size();i++)
{			  
entry=(ISDNIPXCircuitAssoc)elementAt(i);
if(((ConString)entry.get("IPX Node")).getValue().equals(ipxAddress))
return entry;
}
return null;
}
public ISDNIPXCircuitAssoc findEntry(int number)
{
ISDNIPXCircuitAssoc entry;
for(int i=0;i<size();i++)
{
entry=(ISDNIPXCircuitAssoc)elementAt(i);
if(((ConInt)entry.get("Number")).getValue()==number)
return entry;
}
return null;
}
/**
 * Here number is a position in the list, not the Number field that findEntry compares.
 */
public ISDNIPXCircuitAssoc getEntry(int number)
{
ISDNIPXCircuitAssoc entry = (ISDNIPXCircuitAssoc)elementAt(number);
return entry;
} 
public int findFreeHelper()
{
return -1;
}
}
