/*
 * Lists twelve month keys, Jan to Dec, with labels from the core string table and Jan as the
 * default; the keyed constructor selects the given key and then marks the object modified.
 */
package shiva.nm.primitives.lras.v4p5p7;

import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

public class LRASLtoLMonthTextv4p5p7 extends ConStringTable
	{
		public LRASLtoLMonthTextv4p5p7()
			{
				// Keys are fixed three-letter abbreviations and only the labels come from the
				// table; each cast to StringTableObject throws ClassCastException if the core
				// table is another type.
				add("Jan", ((StringTableObject)Helpers.coreStringTable()).get("IDS_January"));
				add("Feb", ((StringTableObject)Helpers.coreStringTable()).get("IDS_February"));
				add("Mar", ((StringTableObject)Helpers.coreStringTable()).get("IDS_March"));
				add("Apr", ((StringTableObject)Helpers.coreStringTable()).get("IDS_April"));
				add("May", ((StringTableObject)Helpers.coreStringTable()).get("IDS_May"));
				add("Jun", ((StringTableObject)Helpers.coreStringTable()).get("IDS_June"));
				add("Jul", ((StringTableObject)Helpers.coreStringTable()).get("IDS_July"));
				add("Aug", ((StringTableObject)Helpers.coreStringTable()).get("IDS_August"));
				add("Sep", ((StringTableObject)Helpers.coreStringTable()).get("IDS_September"));
				add("Oct", ((StringTableObject)Helpers.coreStringTable()).get("IDS_October"));
				add("Nov", ((StringTableObject)Helpers.coreStringTable()).get("IDS_November"));
				add("Dec", ((StringTableObject)Helpers.coreStringTable()).get("IDS_December"));
				setDefault("Jan");
			}
		public LRASLtoLMonthTextv4p5p7(String type)
			{
				this();
				select(type);
				setModified(true);
			}
	}
