/*
 * Keeps NetISDNCircuit entries in a ConfigList and looks them up by Name, by the Number field or
 * by position.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.primitives.ConInt;
import shiva.nm.primitives.ConString;
import shiva.nm.utilities.Trace;

public class NetISDNCircuitList extends ConfigList
{
 public NetISDNCircuitList(ConfigListable container)
 {
  super(container);
 }

  protected boolean isValid(ConfigObject obj)
  {
   // Rejects anything that is not a NetISDNCircuit and logs the list's class name with the error.
   if (obj instanceof NetISDNCircuit)
    return true;
   else {
    Trace.error(getClass().getName()+"- invalid config object");
    return false;
   }
  }

  /**
   * Linear scan that returns the first entry whose Name value equals name, or null if none does.
   */
  public NetISDNCircuit findCircuit(String name)
  {
   for (int i=0;i<size();i++) {
    NetISDNCircuit entry=(NetISDNCircuit)elementAt(i);
    if ( ((ConString)entry.get("Name")).getValue().equals(name) )
     return entry;
   }
   return null;
  }

  public NetISDNCircuit findEntry(int number) {
   for (int i=0;i<size();i++) {
    NetISDNCircuit entry=(NetISDNCircuit)elementAt(i);
        if ( ((ConInt)entry.get("Number")).getValue()==number)
     return entry;
   }
   return null;
  }

  /**
   * Looks up by position, unlike findEntry, which matches the Number field; position 0 is the
   * first stored element.
   */
  public NetISDNCircuit getEntry(int number) {
      NetISDNCircuit entry=(NetISDNCircuit)elementAt(number);
      return entry;
  }

  public int findFreeHelper() {
   return -1;
  }
}
