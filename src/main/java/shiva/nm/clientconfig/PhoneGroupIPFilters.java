/*
 * List of PhoneGroupIPFilter entries that rejects other types and picks the next filter number for
 * a new entry.
 */
package shiva.nm.clientconfig;

import shiva.nm.core.ConfigList;
import shiva.nm.core.ConfigListable;
import shiva.nm.core.ConfigObject;
import shiva.nm.primitives.ConInt;
import shiva.nm.utilities.Trace;

public class PhoneGroupIPFilters extends ConfigList
{
 public PhoneGroupIPFilters(ConfigListable container)
 {
  super(container);
 }

 protected boolean isValid(ConfigObject obj)
 {
  if (obj instanceof PhoneGroupIPFilter)
   return true;
  else {
   Trace.error(getClass().getName()+"- invalid config object");
   return false;
  }
 }

 public int findFreeHelper() {
  // Starting at 0 makes an empty list yield 1; for names 2, 5 and 3 the loop keeps 5 and returns
  // 6, so gaps are never reused.
  int free = 0;
  ConInt nameNum = new ConInt();

  // filter names are numeric; return one past the highest in use
  for (int i=0; i<size(); i++) {
   PhoneGroupIPFilter entry=(PhoneGroupIPFilter)elementAt(i);
   nameNum.init( entry.getName() );
   int num = nameNum.getValue();
   if (num > free)
    free = num;
  }

  return free + 1;
 }
}
