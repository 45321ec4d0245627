/*
 * Offers five port comparisons (equal, less or equal, greater or equal, different, any), labelled
 * from the core string table, with equal as the default.
 */
package shiva.nm.primitives.lras.v5p2;

import shiva.nm.dialogs.locale.StringTableObject;
import shiva.nm.primitives.ConStringTable;
import shiva.nm.utilities.Helpers;

public class LRASIPFilterPortCompTypesv5p2 extends ConStringTable
{
    public LRASIPFilterPortCompTypesv5p2()
    {
	add("equal",	((StringTableObject) Helpers.coreStringTable()).get("IDS_EQUAL"));
	// The keys less and greater are paired with the IDS_LESS_EQUAL and IDS_GREATER_EQUAL labels,
	// so the stored key is shorter than the label's meaning.
	add("less",	((StringTableObject) Helpers.coreStringTable()).get("IDS_LESS_EQUAL"));
	add("greater",	((StringTableObject) Helpers.coreStringTable()).get("IDS_GREATER_EQUAL"));
	add("diff",	((StringTableObject) Helpers.coreStringTable()).get("IDS_DIFF"));
	add("any",	((StringTableObject) Helpers.coreStringTable()).get("IDS_ANY"));

	setDefault("equal");
    }

    public LRASIPFilterPortCompTypesv5p2(String value)
    {
	this();
	select(value);
	setModified(true);
    }
}
