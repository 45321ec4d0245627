/*
 * Offers the four IP filter permissions, permit or deny in each direction, keyed by fixed strings
 * with labels from the core string table.
 */
package shiva.nm.primitives.lras.v5p2;

import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

public class LRASIPFilterPermissionsv5p2 extends ConStringTable
{
   public LRASIPFilterPermissionsv5p2()
   {
       add("permit_in",   ((StringTableObject) Helpers.coreStringTable()).get("IDS_PERMIT_IN"));
       add("permit_out",  ((StringTableObject) Helpers.coreStringTable()).get("IDS_PERMIT_OUT"));
       add("deny_in",	  ((StringTableObject) Helpers.coreStringTable()).get("IDS_DENY_IN"));
       add("deny_out",	  ((StringTableObject) Helpers.coreStringTable()).get("IDS_DENY_OUT"));
   }

   public LRASIPFilterPermissionsv5p2(String value)
   {
	// This class sets no default, so the starting choice comes from select on the caller's value.
	this();
	select(value);
	setModified(true);
   }
}
