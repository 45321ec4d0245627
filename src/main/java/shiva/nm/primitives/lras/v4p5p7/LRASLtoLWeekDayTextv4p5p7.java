/*
 * Builds a selectable list of the seven weekdays, each English key paired with a label looked up
 * from the core string table, with Monday as the default; the String constructor then selects a
 * given day.
 */
package shiva.nm.primitives.lras.v4p5p7;

import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

public class LRASLtoLWeekDayTextv4p5p7 extends ConStringTable
{
    public LRASLtoLWeekDayTextv4p5p7()
    {
	add("Monday", 	    ((StringTableObject) Helpers.coreStringTable()).get("IDS_Monday"));
	add("Tuesday",	    ((StringTableObject) Helpers.coreStringTable()).get("IDS_Tuesday"));
	add("Wednesday",    ((StringTableObject) Helpers.coreStringTable()).get("IDS_Wednesday"));
	add("Thursday",	    ((StringTableObject) Helpers.coreStringTable()).get("IDS_Thursday"));
	add("Friday",	    ((StringTableObject) Helpers.coreStringTable()).get("IDS_Friday"));
	add("Saturday", 	((StringTableObject) Helpers.coreStringTable()).get("IDS_Saturday"));
	add("Sunday",	    ((StringTableObject) Helpers.coreStringTable()).get("IDS_Sunday"));
	
	// set default
	setDefault("Monday");
    }

    public LRASLtoLWeekDayTextv4p5p7(String value)
    {
	// this() runs first, so all seven entries and the default exist before select is given the
	// value, which is then flagged as modified.
	this();
	select(value);
	setModified(true);
    }
}
