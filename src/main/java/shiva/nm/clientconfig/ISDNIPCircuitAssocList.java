/*
 * Keeps an ordered list of ISDNIPCircuitAssoc entries and looks them up. isValid refuses any other
 * object and writes an error trace. Each find method scans from index 0 and returns the first
 * entry whose field equals the key, or null when none does. The lookups run by Name, IP Address or
 * Number. getEntry indexes by position.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConString;
import shiva.nm.utilities.Trace;

public class ISDNIPCircuitAssocList extends ConfigList
{

public ISDNIPCircuitAssocList(ConfigListable container)
{
super(container);
}
protected boolean isValid(ConfigObject obj)
{
if(obj instanceof ISDNIPCircuitAssoc)
return true;
Trace.error(getClass().getName()+"- invalid config object");
return false;
}
public ISDNIPCircuitAssoc findCircuit(String name)
{
ISDNIPCircuitAssoc entry;
for(int i=0;i<size();i++)
{			  
entry=(ISDNIPCircuitAssoc)elementAt(i);
if(((ConString)entry.get("Name")).getValue().equals(name))
return entry;
}
return null;
}
/**
 * The comparison is string equality on the IP Address field, so the key has to match the stored
 * text exactly.
 */
public ISDNIPCircuitAssoc findIPAddress(String ipAddress)
{
ISDNIPCircuitAssoc entry;
for(int i=0;i<size();i++)
{			  
entry=(ISDNIPCircuitAssoc)elementAt(i);
if(((ConString)entry.get("IP Address")).getValue().equals(ipAddress))
return entry;
}
return null;
}
public ISDNIPCircuitAssoc findEntry(int number)
{
ISDNIPCircuitAssoc entry;
for(int i=0;i<size();i++)
{
entry=(ISDNIPCircuitAssoc)elementAt(i);
if(((ConInt)entry.get("Number")).getValue()==number)
return entry;
}
return null;
}
/**
 * Unlike findEntry, number is a list index here, not the value of an entry's Number field.
 */
public ISDNIPCircuitAssoc getEntry(int number)
{
ISDNIPCircuitAssoc entry = (ISDNIPCircuitAssoc)elementAt(number);
return entry;
} 
public int findFreeHelper()
{
return -1;
}
}
